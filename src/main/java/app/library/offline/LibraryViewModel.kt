/*
 * Backs the library screen. onStart subscribes to storage availability, mini-player state, the two
 * playback history sources and download state. It copies each emission into an observable field
 * for binding and reports errors to errorHandlerViewModel. Taps on history rows and offline
 * entries either dispatch a navigation value on events or otherEvents, or start playback through
 * the injected players. A deleted history entry is remembered, so the snackbar's undo action can
 * restore it.
 */
package app.library.offline

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.download.cleanup.DownloadSyncAction
import app.download.content.StaleSupportKeyRefresher
import app.download.content.StorageAvailabilityCheck
import app.download.query2.DownloadStateSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.AlbumPlayer2
import app.player.queue.AlbumPlaybackStarter
import app.player.queue.MediaPlaylistPlayer
import app.player.queue.PlaylistPlayCommands
import app.player.queue.TagRelatedPlayer
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import fm.awa.data.exception.DownloadStorageNotSelectedException
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import fm.awa.data.playback_history.dto.PlaybackHistoryType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import playback.history.PlaybackHistoryEntry
import playback.history.command.DeletedPlaybackHistoryAction
import playback.history.command.PlaybackHistoryAction
import playback.history.command.PlaybackHistoryByIdAction
import playback.history.query.PlaybackHistoryListProvider
import playback.history.query.TrackPlaybackHistoryListProvider

internal class LibraryViewModel(
    private val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    val snackbarViewModel: FeedbackViewModel,
    private val checkDownloadStorageAvailable: StorageAvailabilityCheck,
    private val refreshSupportKeysIfNeeded: StaleSupportKeyRefresher,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observePlaybackHistories: PlaybackHistoryListProvider,
    private val observeTrackPlaybackHistories: TrackPlaybackHistoryListProvider,
    private val observeDownloadState: DownloadStateSource,
    private val syncDownloadContentDataSetIfNeeded: DownloadSyncAction,
    private val deletePlaybackHistoryById: PlaybackHistoryByIdAction,
    private val deleteAllPlaybackHistories: PlaybackHistoryAction,
    private val undoPlaybackHistory: DeletedPlaybackHistoryAction,
    private val playAlbumById: AlbumPlayer2,
    private val playDownloadedAlbumById: PlaylistPlayCommands,
    private val playPlaylistById: MediaPlaylistPlayer,
    private val playMyPlaylistById: AlbumPlaybackStarter,
    private val playDownloadedPlaylistById: TagRelatedPlayer
) : ViewModel(), LifecycleAware, LibraryActions {

    override val disposableObserver by disposables()

    // For undoing playback histories removal
    private var lastDeletedHistory: DeletedPlaybackHistory? = null

    /**
     * Set from observePlaybackHistories on each emission; it stays null until the first one
     * arrives.
     */
    val playbackHistories = ObservableField<RealmResults<PlaybackHistoryEntry>>()
    /**
     * Counts the entries emitted by the track history source, not the size of playbackHistories;
     * for example, an emitted list of 12 track histories sets 12.
     */
    val historyCount = ObservableInt()
    /**
     * True only after the storage check fails with DownloadStorageNotSelectedException; a later
     * successful check sets it back to false.
     */
    val storageNotSelected = ObservableBoolean()
    /**
     * Holds the sync status of the first download state entry, or null when the emitted list is
     * empty.
     */
    val downloadSyncStatus = ObservableField<DownloadDataSetSyncStatus>()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val events = SingleLiveEvent<LibraryNavigation>()
    /**
     * Only openStorageSettings emits on this stream; every other navigation goes through events.
     */
    val otherEvents = SingleLiveEvent<OfflineSectionBase>()

    /**
     * Every subscription here except the support key refresh is added to the given disposables, so
     * their lifetimes follow that container.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(checkDownloadStorageAvailable().subscribe({
            storageNotSelected.set(false)
        }, {
            if (it is DownloadStorageNotSelectedException) {
                storageNotSelected.set(true)
            } else {
                errorHandlerViewModel.notifyError(it)
            }
        }))

        refreshSupportKeysIfNeeded().subscribeWithHandler(errorHandlerViewModel)
        disposables.addAll(observeMiniPlayerState().subscribe({ miniPlayerState.set(it) }, { errorHandlerViewModel.notifyError(it) }))
        disposables.addAll(observePlaybackHistories().subscribe({ playbackHistories.set(it) }, { errorHandlerViewModel.notifyError(it) }))
        disposables.addAll(observeTrackPlaybackHistories().subscribe({ historyCount.set(it.size) }, { errorHandlerViewModel.notifyError(it) }))
        disposables.addAll(observeDownloadState.invoke().subscribe({ downloadSyncStatus.set(it.firstOrNull()?.syncStatus) }, { errorHandlerViewModel.notifyError(it) }))
    }

    /**
     * MY_PLAYLIST and DOWNLOADED_PLAYLIST open their own detail screens; any other history type
     * falls back to the generic playlist detail.
     */
    override fun onPlaylistClick(playlistId: String, historyType: PlaybackHistoryType) {
        val event = when (historyType) {
            PlaybackHistoryType.MY_PLAYLIST -> LibraryNavigation.ToMyPlaylistDetail(playlistId)
            PlaybackHistoryType.DOWNLOADED_PLAYLIST -> LibraryNavigation.ToDownloadedPlaylistDetail(playlistId)
            else -> LibraryNavigation.ToPlaylistDetail(playlistId)
        }
        events.dispatchValue(event)
    }

    /**
     * Starts playback instead of navigating; the downloaded case passes the id both as the tag and
     * as the only entry of the id list.
     */
    override fun onPlaylistMenuClick(playlistId: String, historyType: PlaybackHistoryType) {
        val play = when (historyType) {
            PlaybackHistoryType.MY_PLAYLIST -> playMyPlaylistById.playAlbumById(playlistId, null)
            PlaybackHistoryType.DOWNLOADED_PLAYLIST -> playDownloadedPlaylistById.playTracksByTag(playlistId, listOf(playlistId), null)
            else -> playPlaylistById.playMediaPlaylist(
                playlistId, null, null,
                MediaPlaylistType.Playlist, false, null
            )
        }
        play.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * An album row tap starts playback. Only DOWNLOADED_ALBUM uses the downloaded player, which
     * also receives albumId as a one-element list.
     */
    override fun onAlbumClick(albumId: String, historyType: PlaybackHistoryType) {
        val play = when (historyType) {
            PlaybackHistoryType.DOWNLOADED_ALBUM -> playDownloadedAlbumById.playPlaylistById(albumId, listOf(albumId), null)
            else -> playAlbumById.playAlbum(
                albumId, null, null,
                MediaPlaylistType.Album, false, null
            )
        }
        play.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Album menu taps navigate, the reverse of playlists, where the menu plays and the row tap
     * navigates.
     */
    override fun onAlbumMenuClick(albumId: String, historyType: PlaybackHistoryType) {
        val event = when (historyType) {
            PlaybackHistoryType.DOWNLOADED_ALBUM -> LibraryNavigation.ToDownloadedAlbumDetail(albumId)
            else -> LibraryNavigation.ToAlbumDetail(albumId)
        }
        events.dispatchValue(event)
    }

    override fun onArtistClick(artistId: String) {
        events.dispatchValue(LibraryNavigation.ToArtistDetail(artistId))
    }

    /**
     * The entry is remembered only when the call completes, so a failed call shows no snackbar and
     * keeps the earlier undo target. Only the latest deletion is kept: deleting A and then B makes
     * undo restore B.
     */
    override fun onHistoryDeleted(deletedHistory: DeletedPlaybackHistory) {
        deletePlaybackHistoryById.getPlaybackHistoryById(deletedHistory.id)
            .doOnComplete {
                lastDeletedHistory = deletedHistory
                snackbarViewModel.showNotificationWithAction(
                    R.string.library_delete_history_succeeded,
                    R.string.library_delete_history_revoke,
                    this::onUndoButtonClicked
                )
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Unlike the other actions, this one does not send failures to errorHandlerViewModel, and it
     * keeps nothing for undo.
     */
    fun deleteAllHistories() {
        deleteAllPlaybackHistories().subscribeWithoutError()
    }

    /**
     * Does nothing until a deletion has completed. lastDeletedHistory is not cleared afterwards,
     * so the same entry can be passed to undo again.
     */
    private fun onUndoButtonClicked() {
        lastDeletedHistory?.let {
            undoPlaybackHistory(it)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Shown as an alert with no action, unlike the deletion notification.
     */
    fun showPermissionDenied() {
        snackbarViewModel.showAlert(R.string.library_permission_denied_alert_message)
    }

    override fun openDownloadedAlbums() {
        events.dispatchValue(LibraryNavigation.ToLocalMusicPermission)
    }

    override fun openDownloadedPlaylists() {
        events.dispatchValue(LibraryNavigation.ToMyPlaylists)
    }

    override fun openMyPlaylists() {
        events.dispatchValue(LibraryNavigation.ToDownloadSettings)
    }

    override fun openDownloads() {
        events.dispatchValue(LibraryNavigation.ToHistory)
    }

    override fun openDownloadQueue() {
        events.dispatchValue(LibraryNavigation.ToSettings)
    }

    override fun openStorageSettings() {
        otherEvents.dispatchValue(OfflineSectionBase.OfflineSectionBaseImpl)
    }

    override fun openOfflineSettings() {
        events.dispatchValue(LibraryNavigation.ToLocalMusic)
    }

    /**
     * Only starts the sync; downloadSyncStatus changes only through the download state
     * subscription made in onStart.
     */
    override fun syncDownloadContent() {
        syncDownloadContentDataSetIfNeeded().subscribeWithHandler(errorHandlerViewModel)
    }
}

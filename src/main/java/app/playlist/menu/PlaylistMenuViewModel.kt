/*
 * Backs a playlist's action menu dialog. It keeps the bundle handed to init, and in onStart
 * subscribes to the playlist, its favorite state and the media queue, pushing results into
 * observable fields the dialog binds to. Each listener callback reads the playlist id from the
 * bundle and starts one repository operation, such as adding or removing a favorite, checking or
 * deleting downloads, or queueing the playlist. Failures go to the error view model, and successes
 * show toasts or snackbar notifications. Actions that need the dialog to open something else are
 * sent as one-shot values on dialogEvent.
 */
package app.playlist.menu

import androidx.databinding.ObservableBoolean

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.download.content.PlaylistDownloadChecker
import favorite.repository.FavoritePlaylistFlowChecker
import app.favorite.sync2.FavoritePlaylistSource
import app.favorite.sync2.FavoritePlaylistSyncer
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.player.queue.PlaylistPlaybackStarter
import app.player.queue.PlaylistPlayer3
import app.playlist.source2.PlaylistSource
import app.share.query.PlaylistShareTypeResolver
import app.download.cleanup.PlaylistDownloadDeleter
import app.tutorial.achievement2.PlaylistArtistPlanDialogChecker
import app.events.SingleLiveEvent
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.player.binder.d.FavoriteToastViewModel
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks

import app.playlist.model.Playlist

import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.ui.playlist.menu.PlaylistMenuDialogBundle
import fm.awa.liverpool.ui.user.UserNameStringResource

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

class PlaylistMenuViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val observePlaylistById: PlaylistSource,
    private val observeFavoriteByPlaylistId: FavoritePlaylistFlowChecker,
    private val addFavoriteByPlaylistId: FavoritePlaylistSyncer,
    private val deleteFavoriteByPlaylistId: FavoritePlaylistSource,
    private val downloadPlaylistById: PlaylistDownloadChecker,
    private val shouldShowPlaylistContainsNotArtistPlansTrackDialog: PlaylistArtistPlanDialogChecker,
    private val deleteDownloadedPlaylistById: PlaylistDownloadDeleter,
    private val addPlaylistToNextTrack: PlaylistPlayer3,
    private val addPlaylistToLastTrack: PlaylistPlaybackStarter,
    private val observeMediaQueue: MediaQueueSource2,
    private val getPlaylistShareById: PlaylistShareTypeResolver
) : ViewModel(), LifecycleAware, PlaylistMenuDialog.Listener {

    /**
     * Set only by init; while it is null, onStart and every id-based callback return without doing
     * anything.
     */
    private var bundle: PlaylistMenuDialogBundle? = null

    /**
     * Holds the first playlist from the latest query result, or null if the result was empty;
     * onEdit and onReport read the creator from it.
     */
    val playlistItem = ObservableField<Playlist>()
    /**
     * Mirrors each value emitted by the favorite observation started in onStart.
     */
    val favoriteChecked = ObservableBoolean()
    val favoriteEnabled = ObservableBoolean()
    val downloadedVisible = ObservableBoolean()
    val queueActionsEnabled = ObservableBoolean()
    /**
     * Carries one-shot actions the dialog consumes to open follow-up screens or dialogs.
     */
    val dialogEvent = SingleLiveEvent<PlaylistMenuAction>()

    override val disposableObserver by disposables()

    fun init(bundle: PlaylistMenuDialogBundle) {
        this.bundle = bundle
    }

    /**
     * Dispatches Share only when a share type is found for the playlist; a null result sends
     * nothing.
     */
    override fun onBlock() {
        val playlistId = bundle?.playlistId ?: return

        getPlaylistShareById.findPlaylistShareType(playlistId)
            ?.let { dialogEvent.dispatchValue(PlaylistMenuAction.Share(it)) }
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Nothing is observed unless init ran before onStart (the dialog calls it when it creates
        // its dialog, after its onCreate); every handler below likewise does nothing without a bundle.
        val playlistId = bundle?.playlistId ?: return

        // These subscriptions are added to the CompositeDisposable passed to onStart, not to
        // disposableObserver.
        disposables.addAll(
            observePlaylistById.getPlaylist(playlistId)
                .subscribe(::onPlaylistLoaded, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeFavoriteByPlaylistId.invoke(playlistId)
                .subscribe(favoriteChecked::set, errorHandlerViewModel::notifyError)
        )

        disposables.addAll(
            observeMediaQueue()
                .subscribe(::onMediaQueueChanged, errorHandlerViewModel::notifyError)
        )
    }

    /**
     * Deletes the playlist's downloaded content; errors are routed to the error view model by
     * subscribeWithHandler.
     */
    override fun onAddToPlayQueue() {
        val playlistId = bundle?.playlistId ?: return

        deleteDownloadedPlaylistById.deletePlaylist(playlistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Removes the playlist from favorites and posts the removal toast only after that completes.
     */
    override fun onDownload() {
        val playlistId = bundle?.playlistId ?: return

        deleteFavoriteByPlaylistId(playlistId)
            .doOnComplete { showFavoriteRemovedToast() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Runs the download check and then asks whether the artist-plan dialog should show. The
     * resulting Boolean goes to emitNotDownloadableTrackEvent. The subscription is marked with
     * dontDispose instead of being added to a lifecycle composite.
     */
    override fun onDownloadClicked() {
        val playlistId = bundle?.playlistId ?: return

        downloadPlaylistById.checkPlaylist(playlistId)
            .andLazySingle { shouldShowPlaylistContainsNotArtistPlansTrackDialog.shouldShowDialog3(playlistId) }
            .subscribe(::emitNotDownloadableTrackEvent, errorHandlerViewModel::notifyError)
            .dontDispose()
    }

    /**
     * Queues the playlist to play next, passing null as the second argument, and shows the
     * play-next notification on completion.
     */
    override fun onShare() {
        val playlistId = bundle?.playlistId ?: return

        addPlaylistToNextTrack.playPlaylist(playlistId, null)
            .doOnComplete { showPlayNextNotification() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Adds the playlist to the end of the queue and shows the add-to-queue notification on
     * completion.
     */
    override fun onStartRadio() {
        val playlistId = bundle?.playlistId ?: return

        addPlaylistToLastTrack.playPlaylist(playlistId, null)
            .doOnComplete { showAddToQueueNotification() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Adds the playlist to favorites and posts the added toast on completion.
     */
    override fun onCopyLink() {
        val playlistId = bundle?.playlistId ?: return

        addFavoriteByPlaylistId.syncById(playlistId)
            .doOnComplete { showFavoriteAddedToast() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Requests blocking of the playlist's creator, so it does nothing until a playlist with a
     * creator has loaded.
     */
    override fun onEdit() {
        val user = playlistItem.get()?.creator ?: return

        dialogEvent.dispatchValue(
            PlaylistMenuAction.BlockUser(
                user.id,
                UserNameStringResource.createFromDetail(user)
            )
        )
    }

    /**
     * Needs both a loaded playlist and its creator's id to build the report target.
     */
    override fun onReport() {
        val playlist = playlistItem.get() ?: return
        val userId = playlist.creator?.id ?: return

        dialogEvent.dispatchValue(
            PlaylistMenuAction.ProblemReport(
                ProblemReportTarget.ForPlaylist(userId, playlist.id)
            )
        )
    }

    /**
     * Runs on each emission of the playlist query, recomputing the enabled and visible flags from
     * the first result.
     */
    private fun onPlaylistLoaded(playlists: RealmResults<Playlist>) {
        val playlist = playlists.firstOrNull()

        playlistItem.set(playlist)

        val pinned = playlist?.isPinned == true
        val eligibleTrackCount = playlist?.artworks?.countEligibleTracks() ?: 0
        val visibleTrackCount = playlist?.artworks?.countVisibleTracks() ?: 0
        // A pinned playlist whose eligible and visible counts differ counts as not fully synced;
        // for example, pinned with 5 eligible and 3 visible tracks gives true.
        val isTracksNotFullSyncedToCloud = pinned && eligibleTrackCount != visibleTrackCount

        // Favoriting stays enabled for unpinned playlists and for pinned ones that are not fully
        // synced; pinned with 4 eligible and 4 visible tracks disables it.
        favoriteEnabled.set(!pinned || isTracksNotFullSyncedToCloud)
        // An unpinned playlist with 0 eligible tracks hides this. A missing playlist also falls
        // into this case, since it reads as unpinned and both counts default to 0.
        downloadedVisible.set(pinned || eligibleTrackCount > 0)
    }

    /**
     * Queue actions are enabled only for a non-empty queue whose current track is neither radio
     * nor local.
     */
    private fun onMediaQueueChanged(mediaQueue: MediaQueue) {
        queueActionsEnabled.set(
            mediaQueue.isNotEmpty &&
                !mediaQueue.isCurrentMediaTrackRadio &&
                !mediaQueue.isCurrentMediaTrackLocal
        )
    }

    private fun showFavoriteAddedToast() {
        favoriteToastViewModel.postFavorite(isFavorite = true)
    }

    private fun showFavoriteRemovedToast() {
        favoriteToastViewModel.postFavorite(isFavorite = false)
    }

    private fun showAddToQueueNotification() {
        snackbarViewModel.showNotification(R.string.action_menu_dialog_add_to_queue)
    }

    private fun showPlayNextNotification() {
        snackbarViewModel.showNotification(R.string.action_menu_dialog_play_next)
    }

    /**
     * A false result emits nothing, so the dialog receives no event.
     */
    private fun emitNotDownloadableTrackEvent(shouldDownloadTrack: Boolean) {
        if (shouldDownloadTrack) {
            dialogEvent.dispatchValue(PlaylistMenuAction.ContainsNotDownloadableTrack)
        }
    }

}

/*
 * Backs the downloaded album screen by holding album, track, playback, mini player and
 * downloaded-content state in observable fields, and by turning clicks into navigation or dialog
 * events. The host must call init with the bundle before onStart, because the album id and
 * playlist ids come only from it. onStart adds each stream subscription to the given
 * CompositeDisposable, so their lifetime follows that container. It then starts a single album
 * fetch. Every error goes to the error view model.
 */
package app.download.downloaded.album

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.album.detail.cache.AlbumDetailCache
import app.album.detail.command.AlbumDetailFetcher
import app.album.detail.query.AlbumDetailFetcherQuery
import app.album.detail.query.AlbumFetcher
import app.content.DownloadedContentChecker
import app.download.cleanup.AlbumDownloadDeleter
import app.download.cleanup.TrackDownloadDeleter
import app.download.content.TrackDownloadChecker
import app.download.content.TrackDownloadGate
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource
import app.playback.track.PlaybackTrack
import app.player.queue.PlaylistPlayCommands
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.download.downloaded.album.detail.DownloadedAlbumDetailBundle
import io.realm.RealmList
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DownloadedAlbumDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeAlbumById: AlbumFetcher,
    private val observeAlbumDetailById: AlbumDetailFetcherQuery,
    private val syncAlbumById: AlbumDetailFetcher,
    private val checkDownloadableTrack: TrackDownloadChecker,
    private val playDownloadedAlbumById: PlaylistPlayCommands,
    private val deleteDownloadedAlbumById: AlbumDownloadDeleter,
    private val deleteDownloadedTrackById: TrackDownloadDeleter,
    private val downloadTrackById: TrackDownloadGate,
) : ViewModel(), LifecycleAware, DownloadedAlbumDetailView {
    override val disposableObserver by disposables()

    /**
     * Stays null until init is called; each handler that needs the album id or the playlist ids
     * returns early while it is null.
     */
    private var bundle: DownloadedAlbumDetailBundle? = null

    val albumLiveData = ObservableField<AlbumDetailCache?>()
    val trackLiveData = ObservableField<RealmList<PlaybackTrack>?>()
    val mediaPlayingStateLiveData = ObservableField<MediaPlayingState?>()
    val downloadedContentLiveData = ObservableField<DownloadedContentChecker?>()
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState?>()

    /**
     * Navigation requests, and dialog requests on the next field, are pushed with dispatchValue
     * rather than held as state.
     */
    val navigationEvents = SingleLiveEvent<DownloadedAlbumDetailEvent>()
    val dialogEvents = SingleLiveEvent<DownloadedAlbumDetailDialogEvent>()

    fun init(bundle: DownloadedAlbumDetailBundle) {
        this.bundle = bundle
    }

    /**
     * This method and the two below each start one command stream, and hand the error view model
     * to subscribeWithHandler for failures.
     */
    fun deleteDownloadedAlbum(albumId: String) {
        subscribeWithHandler(deleteDownloadedAlbumById.deleteAlbum(albumId), errorHandlerViewModel)
    }

    fun deleteDownloadedTrack(trackId: String) {
        subscribeWithHandler(deleteDownloadedTrackById.deleteTrack(trackId), errorHandlerViewModel)
    }

    fun downloadTrack(trackId: String) {
        subscribeWithHandler(downloadTrackById.checkTrack(trackId), errorHandlerViewModel)
    }

    /**
     * Downloaded tracks get the not-available notice. Other tracks open the track menu, which also
     * needs the album id, so that menu never appears before init.
     */
    override fun onTrackMenuClicked(trackId: String, isDownloaded: Boolean, index: Int) {
        if (isDownloaded) {
            dialogEvents.dispatchValue(DownloadedAlbumDetailDialogEvent.ShowNotAvailableTrack(trackId))
        } else {
            val albumId = bundle?.albumId ?: return
            dialogEvents.dispatchValue(DownloadedAlbumDetailDialogEvent.ShowTrackMenu(albumId, trackId))
        }
    }

    override fun onArtistClicked() {
        // The click only works after the album stream has delivered an album with owner info;
        // otherwise it is ignored.
        val artistId = albumLiveData.get()?.ownerInfo?.getId() ?: return
        navigationEvents.dispatchValue(DownloadedAlbumDetailEvent.ToArtistDetail(artistId))
    }


    /**
     * Only dispatches the album menu dialog; nothing is deleted here.
     */
    override fun onDeleteAlbumClicked(albumId: String) {
        dialogEvents.dispatchValue(DownloadedAlbumDetailDialogEvent.ShowAlbumMenu(albumId))
    }

    override fun onPlayAlbumClicked() {
        val bundle = bundle ?: return
        // Example: a bundle with albumId "a1" and ids L yields ToAlbumDetail("a1", OfflineAlbum,
        // ForDownloadedAlbums("a1", L)).
        navigationEvents.dispatchValue(
            DownloadedAlbumDetailEvent.ToAlbumDetail(
                albumId = bundle.albumId,
                mediaPlaylistType = MediaPlaylistType.OfflineAlbum,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForDownloadedAlbums(
                    albumId = bundle.albumId,
                    mediaPlaylistIds = bundle.mediaPlaylistIds,
                ),
            )
        )
    }

    override fun onTrackClicked(
        trackId: String,
        isDownloaded: Boolean,
        isMenuItem: Boolean,
        index: Int
    ) {
        // Order matters: a menu item always shows the not-available notice, so the download check
        // and playback run only for plain rows.
        when {
            isMenuItem -> dialogEvents.dispatchValue(DownloadedAlbumDetailDialogEvent.ShowNotAvailableTrack(trackId))
            !isDownloaded -> {
                // If checkTrack succeeds, the download dialog is offered. This subscription is not
                // added to the screen's disposables.
                checkDownloadableTrack.checkTrack(trackId).subscribe(
                    { dialogEvents.dispatchValue(DownloadedAlbumDetailDialogEvent.ShowDownloadTrack(trackId)) },
                    { errorHandlerViewModel.notifyError(it) }
                ).dontDispose()
            }
            else -> {
                val bundle = bundle ?: return
                // Plays the album's playlists from the clicked row index and passes the track id
                // along; the last argument is null.
                subscribeWithHandler(playDownloadedAlbumById.playPlaylistAt(bundle.albumId, bundle.mediaPlaylistIds, index, trackId, null), errorHandlerViewModel)
            }
        }
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // These three streams start even without a bundle, and each emission replaces its field.
        // The downloaded-content stream reports errors with notifyErrorAsBackground.
        disposables.add(
            observeCurrentMediaPlayingState.invoke().subscribe(
                { mediaPlayingStateLiveData.set(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )

        disposables.add(
            observeMiniPlayerState.invoke().subscribe(
                { miniPlayerStateLiveData.set(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )

        disposables.add(
            observeDownloadedContentChecker.invoke().subscribe(
                { downloadedContentLiveData.set(it) },
                { errorHandlerViewModel.notifyErrorAsBackground(it) }
            )
        )

        // Without init, onStart stops here, so album, tracks and the fetch never start.
        val albumId = bundle?.albumId ?: return
        disposables.add(
            observeAlbumById.getAlbum(albumId).subscribe(
                { albums ->
                    val albumDetail = albums.firstOrNull()
                    // Only the first album counts. If it is marked deleted, the dialog fires and
                    // the title and field keep their old values. An empty list gives null, which
                    // orFalse turns into false, so the title and the album are both set to null.
                    if (albumDetail?.deleted.orFalse()) {
                        dialogEvents.dispatchValue(DownloadedAlbumDetailDialogEvent.ShowNotAvailableAlbum(albumId))
                    } else {
                        titleToolbarViewModel.setTitle(albumDetail?.title)
                        albumLiveData.set(albumDetail)
                    }
                },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
        // Tracks are the playlists of the first album detail, or null for an empty list.
        disposables.add(
            observeAlbumDetailById.getAlbumDetail(albumId).subscribe(
                { albumAppeared -> trackLiveData.set(albumAppeared.firstOrNull()?.playlists) },
                { errorHandlerViewModel.notifyError(it) }
            )
        )
        // Runs after the observers above are subscribed, and reports its errors as background
        // errors.
        subscribeWithHandler(syncAlbumById.fetchAlbumDetail(albumId), errorHandlerViewModel, errorOnBackground = true)
    }
}

/*
 * Backs a track action menu with data-bound fields and click callbacks. setBundle stores the
 * bundle and sets the flags that depend only on it. onStart then uses the bundle's track id to
 * subscribe to the track, its comment-target moderation status, its favorite state and the media
 * queue, copying each emission into an observable field, and starts one-shot syncs of track detail
 * and comment status. Each click handler reads the current track or the bundle. It then either
 * runs an Rx operation, with errors sent to ErrorViewModel and a toast or snackbar on completion,
 * or dispatches a navigation or share event. setBundle must be called before onStart, or onStart
 * subscribes to nothing.
 */
package app.track.menu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.comment.edit.CommentTargetStatusSource
import app.comment.model.CommentModeration
import app.comment.sources.CommentTargetStatusSource as CommentTargetStatusSourceSync
import app.download.cleanup.TrackDownloadDeleter
import app.download.content.TrackDownloadGate
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSyncer
import app.feedback.FeedbackViewModel
import app.loading.LoadingViewModel
import app.playback.track.PlaybackTrack
import app.player.binder.d.FavoriteToastViewModel
import app.player.queue.NextTrackAdder
import app.player.queue.PlaylistIdPlayer
import app.player.queue.AlbumPlayer3
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.track.detail.TrackDetailProvider
import app.track.query.TrackQueryProvider
import favorite.repository.FavoriteTrackFlowChecker

import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.add_to_playlist.AddToPlaylistBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.track.credit.GarleRexBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import fm.awa.liverpool.ui.track.menu.TrackMenuBundle
import fm.awa.liverpool.ui.track.playlist.TrackPlaylistsBundle

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Dependencies are injected per operation and each is used by exactly one subscription or click
 * handler. All errors from them are routed to errorHandlerViewModel.
 */
internal class TrackMenuViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val observeTrackById: TrackQueryProvider,
    private val syncTrackById: TrackDetailProvider,
    private val observeFavoriteByTrackId: FavoriteTrackFlowChecker,
    private val addFavoriteByTrackId: FavoriteTrackSyncer,
    private val deleteFavoriteByTrackId: FavoriteTrackSource,
    private val downloadTrackById: TrackDownloadGate,
    private val deleteDownloadedTrackById: TrackDownloadDeleter,
    private val addToNextTrack: NextTrackAdder,
    private val addToLastTrack: PlaylistIdPlayer,
    private val playRadioByTrackId: AlbumPlayer3,
    private val observeMediaQueue: MediaQueueSource2,
    private val observeCommentTargetStatusByTarget: CommentTargetStatusSource,
    private val syncCommentTargetStatusByTarget: CommentTargetStatusSourceSync
) : ViewModel(),
    LifecycleAware,
    TrackMenuDialogCallback {

    override val disposableObserver by disposables()

    /**
     * Stays null until the track query emits a non-empty list. While it is null, every handler
     * that reads it returns without acting.
     */
    val currentTrack = ObservableField<PlaybackTrack>()

    /**
     * Starts false and is overwritten by the favorite observation once it emits.
     */
    val favorite = ObservableBoolean(false)
    /**
     * Starts true and is cleared by setBundle when the menu is opened from track detail.
     */
    val addToQueueEnabled = ObservableBoolean(true)
    /**
     * Driven by the comment-target moderation status, not by any download state.
     */
    val downloadable = ObservableBoolean(false)

    /**
     * Mirrors the same Playlist check that onPlaylistClicked relies on, so the playlist entry only
     * shows when it can navigate.
     */
    val fromPlaylist = ObservableBoolean(false)

    /**
     * Stays false until the media queue emits; see updatePlaybackQueueEnabled for the rule.
     */
    val playbackQueueEnabled = ObservableBoolean(false)

    /**
     * Copied from bundle.isStationVisible in setBundle.
     */
    val detailEnabled = ObservableBoolean(true)

    /**
     * Each dispatched navigation event is delivered once, so a re-subscribing view does not
     * navigate again.
     */
    val navigationEvents = SingleLiveEvent<NavigationEvent>()

    /**
     * Share requests use their own stream, separate from navigationEvents.
     */
    val shareEvents = SingleLiveEvent<TrackMenuEvent>()

    /**
     * Null until setBundle runs. Queue and playlist handlers fall back to their non-context branch
     * while it is null.
     */
    private var bundle: TrackMenuBundle? = null

    /**
     * The four observations are added to the supplied CompositeDisposable, so their lifetime
     * follows it. The two sync calls at the end are not added to it.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Without a bundle there is no track id, so nothing is observed or synced.
        val trackId = bundle?.trackId ?: return
        // The same target shape is reused by onCommentsClicked for navigation.
        val commentTarget = CommentTarget.ForTrack(trackId)

        disposables.add(
            observeTrackById.loadTrackQuery(trackId)
                .subscribe(
                    ::updateCurrentTrack,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observeCommentTargetStatusByTarget.observeStatus(commentTarget)
                .subscribe(
                    ::updateDownloadable,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observeFavoriteByTrackId.invoke(trackId)
                .subscribe(
                    ::updateFavorite,
                    errorHandlerViewModel::notifyError
                )
        )

        disposables.add(
            observeMediaQueue()
                .subscribe(
                    ::updatePlaybackQueueEnabled,
                    errorHandlerViewModel::notifyError
                )
        )

        // Fire-and-forget refreshes: their results reach the UI only through the observations
        // above, and failures go to the error handler.
        syncTrackById.loadTrackDetail(trackId)
            .subscribeWithHandler(errorHandlerViewModel)

        syncCommentTargetStatusByTarget.load(commentTarget)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    private fun updateCurrentTrack(tracks: MutableList<PlaybackTrack>) {
        // An empty list sets the field back to null, which disables the click handlers again.
        currentTrack.set(tracks.firstOrNull())
    }

    private fun updateDownloadable(statuses: MutableList<CommentModeration>) {
        val status = statuses.firstOrNull()
        // If the first status has flagged=false, the field is true. If flagged=true, it is false.
        // If the list is empty, the null result is turned into false by orFalse.
        downloadable.set((status?.flagged?.let { !it }).orFalse())
    }

    private fun updateFavorite(isFavorite: Boolean) {
        favorite.set(isFavorite)
    }

    private fun updatePlaybackQueueEnabled(queue: MediaQueue) {
        // For example, a non-empty queue whose current item is radio gives false, as does one
        // whose current item is local. Only a non-empty queue with neither gives true.
        playbackQueueEnabled.set(queue.isNotEmpty && !queue.isCurrentMediaTrackRadio && !queue.isCurrentMediaTrackLocal)
    }

    /**
     * Must run before onStart, since onStart reads the track id from the stored bundle.
     */
    fun setBundle(bundle: TrackMenuBundle) {
        this.bundle = bundle

        fromPlaylist.set(bundle.playingFrom is PlayingFrom.Playlist)

        // Adding to the queue is switched off when the menu is opened from track detail.
        addToQueueEnabled.set(!bundle.fromTrackDetail)

        detailEnabled.set(bundle.isStationVisible)
    }

    override fun onShareClicked() {
        // Built from the loaded track rather than the bundle, so nothing is shared before the
        // track arrives.
        val track = currentTrack.get() ?: return

        TrackMenuEvent.Share(ShareType.from(track)).also(shareEvents::dispatchValue)
    }

    override fun onFavoriteClicked() {
        val trackId = currentTrack.get()?.id ?: return
        // The toast fires only on completion; a failure reaches the error handler and shows no
        // toast.
        addFavoriteByTrackId.syncById(trackId)
            .doOnComplete(::showFavoriteAddedToast)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onUnfavoriteClicked() {
        val trackId = currentTrack.get()?.id ?: return
        // Invoked directly as a function on the injected source, with the same completion and
        // error handling as adding a favorite.
        deleteFavoriteByTrackId(trackId)
            .doOnComplete(::showFavoriteRemovedToast)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    private fun showFavoriteAddedToast() {
        favoriteToastViewModel.postFavorite(true)
    }

    private fun showFavoriteRemovedToast() {
        favoriteToastViewModel.postFavorite(false)
    }

    override fun onDownloadClicked() {
        val trackId = currentTrack.get()?.id ?: return
        // Passes only the track id; the result is observed only for errors.
        downloadTrackById.checkTrack(trackId).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDeleteDownloadClicked() {
        val trackId = currentTrack.get()?.id ?: return
        deleteDownloadedTrackById.deleteTrack(trackId).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onAddToPlaylistClicked() {
        val trackId = currentTrack.get()?.id ?: return
        AddToPlaylistBundle(trackId = trackId).let(NavigationEvent::AddToPlaylist).also(navigationEvents::dispatchValue)
    }

    override fun onTrackPlaylistsClicked() {
        val trackId = currentTrack.get()?.id ?: return
        TrackPlaylistsBundle(trackId).let(NavigationEvent::TrackPlaylists).also(navigationEvents::dispatchValue)
    }

    override fun onAddToQueueClicked() {
        val trackId = currentTrack.get()?.id ?: return
        // The album, playlist and artist contexts pass their own id and mediaPlaylistType, with
        // null as the last argument. Any other context, including a missing bundle, calls
        // playByPlaylistId with just the track id. For example, PlayingFrom.Album with albumId
        // "a1" calls playByPlaylistType(trackId, "a1", type, null).
        val source = when (val playingFrom = bundle?.playingFrom) {
            is PlayingFrom.Album -> addToLastTrack.playByPlaylistType(
                trackId,
                playingFrom.albumId,
                playingFrom.mediaPlaylistType,
                null
            )

            is PlayingFrom.Playlist -> addToLastTrack.playByPlaylistType(
                trackId,
                playingFrom.playlistId,
                playingFrom.mediaPlaylistType,
                null
            )

            is PlayingFrom.Artist -> addToLastTrack.playByPlaylistType(
                trackId,
                playingFrom.artistId,
                playingFrom.mediaPlaylistType,
                null
            )

            else -> addToLastTrack.playByPlaylistId(trackId, null)
        }

        // The snackbar confirms only a completed operation; errors skip it.
        source.doOnComplete(::showAddToQueueSnackbar)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlayNextClicked() {
        val trackId = currentTrack.get()?.id ?: return
        // Uses the same context branching as onAddToQueueClicked, calling addPlaylistTrackToNext
        // with the context id or addTrackToNext with the track id alone.
        val source = when (val playingFrom = bundle?.playingFrom) {
            is PlayingFrom.Album -> addToNextTrack.addPlaylistTrackToNext(
                trackId,
                playingFrom.albumId,
                playingFrom.mediaPlaylistType,
                null
            )

            is PlayingFrom.Playlist -> addToNextTrack.addPlaylistTrackToNext(
                trackId,
                playingFrom.playlistId,
                playingFrom.mediaPlaylistType,
                null
            )

            is PlayingFrom.Artist -> addToNextTrack.addPlaylistTrackToNext(
                trackId,
                playingFrom.artistId,
                playingFrom.mediaPlaylistType,
                null
            )

            else -> addToNextTrack.addTrackToNext(trackId, null)
        }

        source.doOnComplete(::showPlayNextSnackbar)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    private fun showAddToQueueSnackbar() {
        snackbarViewModel.showNotification(R.string.action_menu_dialog_add_to_queue)
    }

    private fun showPlayNextSnackbar() {
        snackbarViewModel.showNotification(R.string.action_menu_dialog_play_next)
    }

    override fun onStartRadioClicked() {
        val trackId = currentTrack.get()?.id ?: return
        // Calls playAlbum on the injected player with the track id. The spinner appears on
        // subscribe and is hidden in doFinally, so it also closes on error or disposal.
        playRadioByTrackId.playAlbum(trackId, null).doOnSubscribe(::showLoadingSpinner).doFinally(::hideLoadingSpinner)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onArtistClicked() {
        // Each step is null-safe, so a missing track, artist or artist id means no event is sent.
        currentTrack.get()?.artist?.getId()?.let { ArtistDetailBundle(it) }?.let(NavigationEvent::Artist)
            ?.also(navigationEvents::dispatchValue)
    }

    override fun onAlbumClicked() {
        // The album id comes from the track's plan. The same id fills both the detail bundle and
        // its playback bundle, each with MediaPlaylistType.Album.
        currentTrack.get()?.plan?.id?.let {
            AlbumDetailBundle(
                albumId = it,
                mediaPlaylistType = MediaPlaylistType.Album,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleAlbum(
                    albumId = it,
                    mediaPlaylistType = MediaPlaylistType.Album
                )
            )
        }?.let(NavigationEvent::Album)?.also(navigationEvents::dispatchValue)
    }

    override fun onTrackDetailClicked() {
        // Opens the track as a single-track playlist; the id and the SingleTrack type are repeated
        // in the playback bundle.
        currentTrack.get()?.id?.let {
            TrackDetailBundle(
                trackId = it,
                mediaPlaylistType = MediaPlaylistType.SingleTrack,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleTrack(
                    trackId = it,
                    mediaPlaylistType = MediaPlaylistType.SingleTrack
                )
            )
        }?.let(NavigationEvent::TrackDetail)?.also(navigationEvents::dispatchValue)
    }

    override fun onCommentsClicked() {
        val trackId = currentTrack.get()?.id ?: return
        CommentsBundle(CommentTarget.ForTrack(trackId))
            .let(NavigationEvent::Comments)
            .also(navigationEvents::dispatchValue)
    }

    /**
     * The parameter exists only to match the consumer signature expected by doOnSubscribe.
     */
    private fun showLoadingSpinner(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLoadingSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }

    /**
     * Returns early while no track is loaded; otherwise the bundle is built from the track id.
     */
    override fun onGarleRexClicked() {
        (currentTrack.get() ?: return).let {
            GarleRexBundle(it.id)
        }.let(NavigationEvent::GarleRex).also(navigationEvents::dispatchValue)
    }

    /**
     * Reads the bundle, not the current track, and dispatches only when the context is a Playlist.
     */
    override fun onPlaylistClicked() {

        (bundle?.playingFrom as? PlayingFrom.Playlist)?.let { playingFrom ->
            PlaylistDetailBundle(
                playlistId = playingFrom.playlistId,
                mediaPlaylistType = playingFrom.mediaPlaylistType,
                playbackUseCaseBundle = PlaybackUseCaseBundle.ForSinglePlaylist(
                    playlistId = playingFrom.playlistId,
                    mediaPlaylistType = playingFrom.mediaPlaylistType
                )
            )
        }?.let(NavigationEvent::Playlist)?.also(navigationEvents::dispatchValue)
    }
}

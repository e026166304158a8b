/*
 * Holds the state behind the humming result screen and handles its clicks. The fragment sets the
 * recognition result from its bundle. onCreate then subscribes to three streams and copies each
 * value into an ObservableField that the layout binds to. Clicks either start playback or favorite
 * calls, whose errors go to ErrorViewModel, or become events that the fragment observes.
 */
package app.recognition.humming

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSyncer
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.binder.d.FavoriteToastViewModel
import app.player.queue.PlaybackStart
import app.player.queue.PlaylistPlayer2
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.music_recognition.humming.GalraTroHummingBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class GalraTroHummingViewModel constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val favoriteToastViewModel: FavoriteToastViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val playGalraTroHummingTrackById: PlaylistPlayer2,
    private val toggleResumePause: PlaybackStart,
    private val addFavoriteByTrackId: FavoriteTrackSyncer,
    private val deleteFavoriteByTrackId: FavoriteTrackSource
) : ViewModel(), LifecycleAware, GalraTroHummingListener {

    /**
     * These fields are bindable by the layout. Apart from galraTroResultHumming, they are filled
     * only by the onCreate subscriptions.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val galraTroResultHumming = ObservableField<GalraTroResultHumming?>()
    val downloadedContentState = ObservableField<DownloadedContentCheckerForSearchTrack?>()

    val dialogEvents = SingleLiveEvent<GalraTroHummingDialogEvent>()
    val navigationEvents = SingleLiveEvent<GalraTroHummingNavigation>()
    override val disposableObserver by disposables()

    init {
        // タイトルは表示しない
        titleToolbarViewModel.setTitleAlpha(0f)
    }

    /**
     * Each subscription joins the passed composite, so they are disposed together. Mini player and
     * playing-state errors are only logged, while downloaded-content errors go to the error
     * handler as background errors.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        observeMiniPlayerState().subscribe(
            Consumer { miniPlayerState.set(it) },
            Consumer { Timber.d(it) }
        ).let { disposables.add(it) }

        observeCurrentMediaPlayingState().subscribe(
            Consumer { mediaPlayingState.set(it) },
            Consumer { Timber.d(it) }
        ).let { disposables.add(it) }

        observeDownloadedContentCheckerForSearchTrack().subscribe(
            Consumer { downloadedContentState.set(it) },
            Consumer { errorHandlerViewModel.notifyErrorAsBackground(it) }
        ).let { disposables.add(it) }
    }

    fun setGalraTroResult(bundle: GalraTroHummingBundle) {
        galraTroResultHumming.set(bundle.galraTroResultHumming)
    }

    /**
     * Sends a PlayTrack dialog event, which the fragment answers by opening the track menu for
     * this track.
     */
    override fun onDownloadClick(trackId: String) {
        dialogEvents.dispatchValue(GalraTroHummingDialogEvent.PlayTrack(trackId))
    }

    override fun onMenuClick(trackId: String, position: Int, state: PlayPauseButton.PlayState) {
        // TO_PLAY starts the track with playPlaylist(trackId, null), and any other state toggles
        // resume or pause. Both branches feed a single subscription that uses the error handler.
        when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playGalraTroHummingTrackById.playPlaylist(trackId, null)
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * The held result changes only in doOnComplete, so a failed add or delete leaves the flag and
     * the toast untouched. For example, shouldFavorite = true for track t1 calls syncById(t1) and,
     * on completion, updateFavoriteState(true, t1).
     */
    override fun onFavoriteClick(trackId: String, shouldFavorite: Boolean) {
        (if (shouldFavorite) {
            addFavoriteByTrackId.syncById(trackId)
        } else {
            deleteFavoriteByTrackId(trackId)
        }).doOnComplete {
            updateFavoriteState(shouldFavorite, trackId)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    private fun updateFavoriteState(shouldFavorite: Boolean, trackId: String) {
        // The toast is posted even when no result is held. In that case no track flag is updated.
        favoriteToastViewModel.postFavorite(shouldFavorite)
        // A new instance is set so that observers are notified of the change
        galraTroResultHumming.get()?.apply {
            setTrackFavorite(trackId, shouldFavorite)
        }?.apply {
            // Wraps the same tracks list, already changed in place by setTrackFavorite, in a new
            // object.
            galraTroResultHumming.set(GalraTroResultHumming(tracks))
        }
    }

    /**
     * The fragment builds the album detail screen from albumId.
     */
    override fun onPlayClick(albumId: String, trackId: String) {
        navigationEvents.dispatchValue(GalraTroHummingNavigation.ToAlbumDetail(albumId, trackId))
    }
}

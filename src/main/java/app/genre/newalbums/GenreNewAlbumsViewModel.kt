/*
 * Backs a screen listing a genre's new albums: it copies the genre, its new-album list, the mini
 * player state and the current playback state into observable fields, and turns list callbacks
 * into paging, playback and navigation. initialize must set the genre id before the lifecycle
 * callbacks run, since onCreate and onStart read it. onCreate subscribes the query streams and a
 * one-at-a-time page-loading pipeline fed by onDismissed, while onStart asks for a sync of the
 * first page. The playback and album-tap callbacks send a click log first, then start or toggle
 * playback or dispatch a navigation event.
 */
package app.genre.newalbums

import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import genre.content.command.GenreNewAlbumsAction
import genre.content.command.GenreNewAlbumsPageAction
import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.model.ProfileList
import app.genre.query.GenreNewAlbumsSource
import app.genre.query.GenreQuerySource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.GenrePlayer3
import app.player.queue.PlaybackStart
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.genre.GenreTitleStringResource
import fm.awa.liverpool.ui.genre.new_albums.GenreNewAlbumsBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Errors from the query streams, the sync and page actions and the playback actions are passed to
 * errorHandlerViewModel rather than thrown.
 */
class GenreNewAlbumsViewModel(
    val titleToolbarViewModel: SubTitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeGenreById: GenreQuerySource,
    private val observeGenreNewAlbumsById: GenreNewAlbumsSource,
    private val syncGenreNewAlbumsById: GenreNewAlbumsAction,
    private val syncMoreGenreNewAlbumsById: GenreNewAlbumsPageAction,
    private val playGenreNewAlbums: GenrePlayer3,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, GenreNewAlbumsListener {
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException, so
     * initialize has to run before onCreate, onStart and the listener callbacks.
     */
    lateinit var genreId: GenreId

    /**
     * This field and newAlbumsState hold the first element of their stream's latest emission, or
     * null when that emission is an empty list.
     */
    val genreState = ObservableField<GenrePlaylistRef>()
    val newAlbumsState = ObservableField<ProfileList>()
    val currentMediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * Carries the album-detail navigation built in onAlbumTransitionStart.
     */
    val albumPlayRequests = SingleLiveEvent<GenreNewAlbumsNavigation>()

    val navigationEvents: SingleLiveEvent<GenreNewAlbumsDialogEvent> = SingleLiveEvent()

    override val disposableObserver by disposables()

    /**
     * Each Unit pushed by onDismissed stands for one request for the next page; the pipeline built
     * in onCreate consumes it.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Each subscription is added to the lifecycle's disposables, so it is released with them.
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set) { errorHandlerViewModel.notifyError(it) }
        )

        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(currentMediaPlayingState::set) { errorHandlerViewModel.notifyError(it) }
        )

        disposables.addAll(
            observeGenreById
                .observeGenre(genreId)
                .subscribe(
                    { genreState.set(it.firstOrNull()) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        disposables.addAll(
            observeGenreNewAlbumsById
                .observeGenreNewAlbums(genreId)
                .subscribe(
                    { newAlbumsState.set(it.firstOrNull()) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )

        // onBackpressureLatest with flatMapCompletable at concurrency 1 keeps a single page
        // request in flight. For example, if three dismissals arrive while a page loads, only the
        // latest is kept, and it runs after the current load finishes.
        val loadMore = loadMoreRequestProcessor
            .onBackpressureLatest()
            .flatMapCompletable({
                // The error is reported and then turned into completion, so a failed page does not
                // end the processor chain and later requests can still load.
                syncMoreGenreNewAlbumsById.getGenreNewAlbumsPage(genreId)
                    .doOnError { errorHandlerViewModel.notifyError(it) }
                    .onErrorComplete()
            }, false, 1)
        disposables.addAll(loadMore.subscribeWithHandler(errorHandlerViewModel))
    }

    fun initialize(bundle: GenreNewAlbumsBundle) {
        genreId = bundle.genreId

        titleToolbarViewModel.setTitle(
            R.string.genre_new_albums_title
        )

        titleToolbarViewModel.setSubTitle(
            GenreTitleStringResource(
                bundle.genreId
            )
        )
    }

    // Requests the next page of new albums.
    override fun onDismissed() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Runs on every start and re-syncs the first page; the new data reaches the screen through
        // the observeGenreNewAlbums subscription, not from this call.
        syncGenreNewAlbumsById.getGenreNewAlbums(genreId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlayPauseStateChanged(albumId: String, position: Int, state: PlayPauseButton.PlayState) {
        // The same LogId goes to the click log and to playGenre, so both calls carry one id;
        // toggleResumePause does not receive it.
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.GenreNewAlbumAlbumsPlayback(position, albumId), logId)
            .subscribeWithoutError()

        // TO_PLAY starts playback of this genre's new albums from the tapped album, with null for
        // the third and fourth arguments; any other state toggles resume or pause.
        val safety = when (state) {
            PlayPauseButton.PlayState.TO_PLAY -> playGenreNewAlbums.playGenre(genreId, albumId, null, null, logId)
            else -> toggleResumePause()
        }
        safety.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onAlbumTransitionStart(
        albumId: String,
        position: Int,
        albumImageForAnimation: EntityImageRequest.ForAlbum,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(ClickFactorContent.GenreNewAlbumAlbums(position, albumId))
            .subscribeWithoutError()

        // The playlist type and the playback bundle are both built from the same genreId, and the
        // bundle also carries albumId.
        val profileType = MediaPlaylistType.GenreNewAlbums(genreId)
        albumPlayRequests.dispatchValue(
            GenreNewAlbumsNavigation.ToAlbumDetail(
                albumId,
                profileType,
                PlaybackUseCaseBundle.ForGenreNewAlbums(genreId, albumId),
                sharedElementViewRefs,
                albumImageForAnimation
            )
        )
    }
}

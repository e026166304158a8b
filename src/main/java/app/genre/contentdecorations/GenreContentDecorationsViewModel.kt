/*
 * Backs a screen that lists one genre's content decorations and plays or opens the tracks, albums,
 * artists and playlists in it. bindBundle must run before onCreate and onStart, because both read
 * the lateinit genreId. onCreate starts the first sync. onStart subscribes the observable fields
 * to mini-player state, playing state and the stored decorations, and wires up paging. Each click
 * handler sends a click log without waiting for it, then either sends a navigation event through
 * uiEvents or starts or toggles playback, with errors going to errorHandlerViewModel.
 */
package app.genre.contentdecorations

import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistPopularityChecker
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.error.ErrorViewModel
import app.genre.comment.model.ArtistList
import genre.content.command.GenreContentDecorationsAction
import genre.content.command.GenreContentDecorationsPageAction
import app.genre.query.GenreDecorationsSource
import app.genre.resource.GenreResource
import app.library.model.ContentItem
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.GenrePlayer4
import app.player.queue.PlaybackStart
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.transition.TransitionViewRef
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.genre.content_decorations.GenreContentDecorationsBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Completable

/**
 * Implements the DetailNavigator callbacks that the item views invoke; each callback receives the
 * decoration, item id, pop id and list position it needs for logging and for building the playback
 * context.
 */
class GenreContentDecorationsViewModel(
    val subTitleToolbarViewModel: SubTitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeGenreContentDecorationsById: GenreDecorationsSource,
    private val syncGenreContentDecorationsById: GenreContentDecorationsAction,
    private val syncMoreGenreContentDecorationsById: GenreContentDecorationsPageAction,
    private val playGenreContentDecorationsById: GenrePlayer4,
    private val shouldShowPlayLimitArtistTrackAlert: ArtistPopularityChecker,
    private val toggleResumePause: PlaybackStart,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, DetailNavigator {
    /**
     * Holds only the first element of each list emitted for the genre, so an empty emission sets
     * it to null.
     */
    val decorations = ObservableField<ArtistList>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    /**
     * One-shot navigation requests; the destination object carries everything the next screen
     * needs, including the optional shared-element transition refs.
     */
    val uiEvents = SingleLiveEvent<PlaybackDestination>()
    val pageEvents = SingleLiveEvent<GenreContentDecorationsDialogEvent>()

    override val disposableObserver: LifecycleDisposables by disposables()
    /**
     * Assigned only in bindBundle; reading it earlier, for example in onCreate, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var genreId: GenreId

    /**
     * A PublishProcessor keeps no value for later subscribers, so an onLoadMore call made before
     * onStart has subscribed is dropped.
     */
    private val loadMoreProcessor = PublishProcessor.create<Unit>()

    init {
        subTitleToolbarViewModel.setTitle(R.string.genre_detail_pop_title)
    }

    /**
     * Records which genre this screen shows and sets the toolbar subtitle from that genre's
     * resource; the title itself was fixed at construction.
     */
    fun bindBundle(bundle: GenreContentDecorationsBundle) {
        genreId = bundle.genreId
        subTitleToolbarViewModel.setSubTitle(GenreResource.forGenre(genreId).titleResId)
    }

    /**
     * Each subscription is added to the CompositeDisposable passed in, so the caller's lifecycle
     * decides when updates stop; every stream reports failures to errorHandlerViewModel instead of
     * crashing.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({
                    miniPlayerState.set(it)
                }, {
                    errorHandlerViewModel.notifyError(it)
                })
        )
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe({
                    mediaPlayingState.set(it)
                }, {
                    errorHandlerViewModel.notifyError(it)
                })
        )
        // Reads genreId, so this throws if bindBundle has not been called yet; data fetched by the
        // syncs in onCreate and onLoadMore reaches the UI only through this stream.
        disposables.addAll(
            observeGenreContentDecorationsById.observeGenreDecorations(genreId)
                .subscribe({
                    decorations.set(it.firstOrNull())
                }, {
                    errorHandlerViewModel.notifyError(it)
                })
        )
        // Load-more requests are coalesced so only the latest one waits for the running sync
        disposables.addAll(
            loadMoreProcessor.onBackpressureLatest()
                .flatMapCompletable({ syncMoreGenreContentDecorationsById.getGenreContentDecorationsPage(genreId) }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    /**
     * Starts the initial sync for the genre; its result is not read here but appears through the
     * observeGenreDecorations subscription made in onStart.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        syncGenreContentDecorationsById.getGenreContentDecorations(genreId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * The click log is subscribed on its own and not awaited, so navigation happens at once even
     * if logging fails or is slow.
     */
    override fun onCardClicked(
        decorationId: String,
        trackId: String,
        popId: String,
        position: Int,
        trackImageForAnimation: EntityImageRequest?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(
            ClickFactorContent.GenrePopContentPopcontentsTrack(
                position,
                popId,
                trackId
            )
        )
            .subscribeWithoutError()

        // The playlist type and the use-case bundle both carry genreId and decorationId, so
        // playback started from the detail screen is tied back to this decoration.
        val mediaPlaylistType = MediaPlaylistType.GenreObroVoTrack(
            genreId,
            decorationId
        )

        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForGenreContentDecorations(
            genreId,
            trackId,
            ContentItem.ContentType.TRACK,
            decorationId
        )

        uiEvents.dispatchValue(PlaybackDestination.TrackDetail(trackId, mediaPlaylistType, playbackUseCaseBundle, trackImageForAnimation, sharedElementViewRefs))
    }

    /**
     * Unlike tracks and albums, opening an artist needs no playlist type or playback bundle, only
     * the id and optional transition data.
     */
    override fun onArtistCardClicked(
        artistId: String,
        popId: String,
        position: Int,
        artistImageForAnimation: EntityImageRequest.ForArtist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(
            ClickFactorContent.GenrePopContentPopcontentsArtist(
                position,
                popId,
                artistId
            )
        )
            .subscribeWithoutError()
        uiEvents.dispatchValue(PlaybackDestination.ArtistDetail(artistId, artistImageForAnimation, sharedElementViewRefs))
    }

    /**
     * Same flow as onCardClicked, but with the album playlist type and ContentType.ALBUM; the
     * album image here is not nullable.
     */
    override fun onAlbumClick(
        decorationId: String,
        albumId: String,
        popId: String,
        position: Int,
        albumImageForAnimation: EntityImageRequest.ForAlbum,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(
            ClickFactorContent.GenrePopContentPopcontentsAlbum(
                position,
                popId,
                albumId
            )
        )
            .subscribeWithoutError()

        val mediaPlaylistType = MediaPlaylistType.GenreObroVoAlbum(
            genreId,
            decorationId
        )

        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForGenreContentDecorations(
            genreId,
            albumId,
            ContentItem.ContentType.ALBUM,
            decorationId
        )

        uiEvents.dispatchValue(PlaybackDestination.AlbumDetail(albumId, mediaPlaylistType, playbackUseCaseBundle, albumImageForAnimation, sharedElementViewRefs))
    }

    /**
     * albumId is used only in the log; navigation goes to the artist with no shared-element
     * animation.
     */
    override fun onArtistClick(albumId: String, artistId: String, popId: String, position: Int) {
        sendClickLog(
            ClickFactorContent.GenrePopContentPopcontentsAlbumArtist(
                position,
                popId,
                albumId,
                artistId
            )
        )
            .subscribeWithoutError()

        uiEvents.dispatchValue(PlaybackDestination.ArtistDetail(artistId))
    }

    override fun onPlayClick(
        decorationId: String,
        playlistId: String,
        popId: String,
        position: Int,
        playlistImageForAnimation: EntityImageRequest.ForPlaylist?,
        sharedElementViewRefs: List<TransitionViewRef>
    ) {
        sendClickLog(
            ClickFactorContent.GenrePopContentPopcontentsPlaylist(
                position,
                popId,
                playlistId
            )
        )
            .subscribeWithoutError()

        // The playlist variant: ContentType.PLAYLIST in the bundle must match the
        // GenreObroVoPlaylist type.
        val mediaPlaylistType = MediaPlaylistType.GenreObroVoPlaylist(genreId, decorationId)
        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForGenreContentDecorations(
            genreId,
            playlistId,
            ContentItem.ContentType.PLAYLIST,
            decorationId
        )

        uiEvents.dispatchValue(
            PlaybackDestination.PlaylistDetail(playlistId, mediaPlaylistType, playbackUseCaseBundle, playlistImageForAnimation, sharedElementViewRefs)
        )
    }

    /**
     * Both the log and the navigation need a user id: when userId is null the elvis return leaves
     * the method before either happens, so a playlist without a user does nothing.
     */
    override fun onUserClick(playlistId: String, userId: String?, popId: String, position: Int) {
        sendClickLog(
            ClickFactorContent.GenrePopContentPopcontentsPlaylistUser(
                position,
                popId,
                playlistId,
                userId ?: return
            )
        )
            .subscribeWithoutError()

        uiEvents.dispatchValue(PlaybackDestination.UserProfile(userId))
    }

    /**
     * Handles the play button of a playlist item. The same LogId instance goes to both the
     * playback click log and playGenre.
     */
    override fun onPlayPauseStateChanged(
        decorationId: String,
        playlistId: String,
        popId: String,
        position: Int,
        playState: PlayPauseButton.PlayState
    ) {
        val currentGenreId = genreId
        val logId = LogId()

        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.GenrePopContentPopcontentsPlaylistPlayback(
                position,
                popId,
                playlistId
            ),
            logId
        )
            .subscribeWithoutError()

        // Only TO_PLAY starts playback of this playlist in the genre context; any other state
        // calls toggleResumePause, which takes no item id.
        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY -> playGenreContentDecorationsById.playGenre(
                currentGenreId,
                playlistId,
                ContentItem.ContentType.PLAYLIST,
                null,
                null,
                decorationId,
                logId
            )
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Album counterpart of onPlayPauseStateChanged, identical apart from the log content and
     * ContentType.ALBUM.
     */
    override fun onPlayPauseClick(
        decorationId: String,
        albumId: String,
        popId: String,
        position: Int,
        playState: PlayPauseButton.PlayState
    ) {
        val currentGenreId = genreId
        val logId = LogId()

        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.GenrePopContentPopcontentsAlbumPlayback(
                position,
                popId,
                albumId
            ),
            logId
        )
            .subscribeWithoutError()

        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY -> playGenreContentDecorationsById.playGenre(
                currentGenreId,
                albumId,
                ContentItem.ContentType.ALBUM,
                null,
                null,
                decorationId,
                logId
            )
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Track counterpart of onPlayPauseStateChanged, identical apart from the log content and
     * ContentType.TRACK.
     */
    override fun onPlayPauseClicked(
        decorationId: String,
        trackId: String,
        popId: String,
        position: Int,
        playState: PlayPauseButton.PlayState
    ) {
        val currentGenreId = genreId
        val logId = LogId()

        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.GenrePopContentPopcontentsTrackPlayback(
                position,
                popId,
                trackId
            ),
            logId
        )
            .subscribeWithoutError()

        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY -> playGenreContentDecorationsById.playGenre(
                currentGenreId,
                trackId,
                ContentItem.ContentType.TRACK,
                null,
                null,
                decorationId,
                logId
            )
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Artist play button; besides starting playback, it may afterwards show a notification
     * depending on hasPopularTracks for this artist.
     */
    override fun onArtistPlayPauseClicked(
        decorationId: String,
        artistId: String,
        popId: String,
        position: Int,
        playState: PlayPauseButton.PlayState
    ) {
        val currentGenreId = genreId
        val logId = LogId()

        sendPlaybackClickLog.logClickFactor(
            ClickFactorContent.GenrePopContentPopcontentsArtistPlayback(
                position,
                popId,
                artistId
            ),
            logId
        )
            .subscribeWithoutError()

        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                playGenreContentDecorationsById.playGenre(
                    currentGenreId,
                    artistId,
                    ContentItem.ContentType.ARTIST,
                    null,
                    null,
                    decorationId,
                    logId
                ).andLazy {
                    // After playback has started, tell the user when the artist's playback is limited
                    shouldShowPlayLimitArtistTrackAlert.hasPopularTracks(artistId)
                        .flatMapCompletable { showAlert ->
                            Completable.fromAction {
                                // When hasPopularTracks emits false, the Completable finishes
                                // without showing anything.
                                if (showAlert) {
                                    snackbarViewModel.showNotification(R.string.playback_alert_play_artist_top_5)
                                }
                            }
                        }
                }
            }
            else -> toggleResumePause()
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Only signals the processor; the paging subscription set up in onStart performs the sync for
     * genreId.
     */
    override fun onLoadMore() {
        loadMoreProcessor.onNext(Unit)
    }
}

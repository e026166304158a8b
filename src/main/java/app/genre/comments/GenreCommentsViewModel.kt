/*
 * Backs a screen that lists comments for one genre, turning stored data and user taps into
 * observable fields and one-shot events. bindGenre must run first, because it sets genreId, which
 * onCreate, onStart and every click handler read. onCreate starts one full sync of the genre's
 * comments. onStart connects the mini-player, playback, genre and comment streams to the
 * ObservableField properties, and sets up a paging pipeline that each dismiss call feeds. Each
 * click handler sends a click log, then either runs a comment or playback Completable or
 * dispatches a navigation or menu event.
 */
package app.genre.comments

import fm.awa.liverpool.ui.genre.comments.GenreCommentsBundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.genre.dto.GenreId
import app.genre.comment.model.CommentFilterList
import app.genre.comment.model.GenrePlaylistRef
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.artist.query.ArtistPopularityChecker
import app.comment.sources.CommentActionSource
import app.comment.sources.CommentSource
import app.comment.sources.ReplyDetailSource
import app.comment.sources.ReplyLikesSource
import app.genre.query.GenreCommentsSource
import app.genre.query.GenreQuerySource
import genre.content.command.GenreCommentsPageAction
import genre.content.command.GenreCommentsAction as GenreCommentsSync
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.player.queue.GenrePlayback
import app.player.queue.PlaybackStart
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import fm.awa.liverpool.ui.genre.GenreTitleStringResource
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Acts as the callback target for comment rows through PlaybackNavigator, with the injected
 * sources doing all the data and playback work.
 */
class GenreCommentsViewModel(
    val titleToolbarViewModel: SubTitleToolbarViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeGenreById: GenreQuerySource,
    private val observeGenreCommentsById: GenreCommentsSource,
    private val syncGenreCommentsById: GenreCommentsSync,
    private val syncMoreGenreCommentsById: GenreCommentsPageAction,
    private val likeCommentById: CommentSource,
    private val unlikeCommentById: CommentActionSource,
    private val dislikeCommentById: ReplyDetailSource,
    private val undislikeCommentById: ReplyLikesSource,
    private val playGenreCommentsById: GenrePlayback,
    private val toggleResumePause: PlaybackStart,
    private val shouldShowPlayLimitArtistTrackAlert: ArtistPopularityChecker,
    private val sendClickLog: SendClickLog,
    private val sendPlaybackClickLog: ClickFactorAction
) : ViewModel(), LifecycleAware, PlaybackNavigator {

    override val disposableObserver: LifecycleDisposable by disposables()
    /**
     * Reading this before bindGenre throws UninitializedPropertyAccessException, so lifecycle
     * callbacks must not run on an unbound instance.
     */
    lateinit var genreId: GenreId
    /**
     * Carries paging requests from dismiss to the pipeline built in onStart. A PublishProcessor
     * does not replay, so requests sent while nothing is subscribed are dropped.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    val genreLiveData = ObservableField<GenrePlaylistRef>()
    val commentsLiveData = ObservableField<CommentFilterList>()
    val playingStateLiveData = ObservableField<MediaPlayingState>()
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()
    /**
     * Navigation targets for the host to act on, built by the option, reply, header and text
     * handlers.
     */
    val commentActionEvents = SingleLiveEvent<PlaybackDestination>()
    val commentMenuEvents = SingleLiveEvent<GenreCommentsDialogEvent>()
    /**
     * Receives GenreCommentsAction.Clear after the first sync and after each extra page completes
     * successfully.
     */
    val actionEvent = SingleLiveEvent<GenreCommentsAction>()

    fun bindGenre(bundle: GenreCommentsBundle) {
        this.genreId = bundle.genreId
        titleToolbarViewModel.setTitle(R.string.genre_comments_title)
        titleToolbarViewModel.setSubTitle(GenreTitleStringResource(bundle.genreId))
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // A failed sync is reported through the error view model, and then no Clear is dispatched.
        val loadDisposable = syncGenreCommentsById.getGenreComments(genreId)
            .subscribe(
                { emitLoadingCompleted() },
                { errorHandlerViewModel.notifyError(it) }
            )
        // This subscription goes to dontDispose, not into the CompositeDisposable passed to
        // onCreate.
        loadDisposable.dontDispose()
    }

    private fun emitLoadingCompleted() {
        actionEvent.dispatchValue(GenreCommentsAction.Clear)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // These four subscriptions go into the CompositeDisposable passed to onStart. Each error
        // is forwarded to the error handler instead of being thrown.
        disposables.add(observeMiniPlayerState()
            .subscribe(miniPlayerStateLiveData::set) { errorHandlerViewModel.notifyError(it) })
        disposables.add(observeCurrentMediaPlayingState()
            .subscribe(playingStateLiveData::set) { errorHandlerViewModel.notifyError(it) })
        disposables.add(observeGenreById.observeGenre(this.genreId)
            .subscribe({ publishGenre(it) }, { errorHandlerViewModel.notifyError(it) }))
        disposables.add(observeGenreCommentsById.observeGenreComments(this.genreId)
            .subscribe({ publishComments(it) }, { errorHandlerViewModel.notifyError(it) }))

        // onBackpressureLatest keeps only the newest request that has not been handled yet.
        // flatMapCompletable, with delayErrors false and maxConcurrency 1, runs at most one page
        // sync at a time. So three dismiss calls during a running sync result in a single extra
        // sync after it finishes.
        val loadMoreCommentSubscription = loadMoreRequestProcessor.onBackpressureLatest()
            .flatMapCompletable({
                syncMoreComments()
                    .doOnError { errorHandlerViewModel.notifyError(it) }
                    .onErrorComplete()
            }, false, 1)

        disposables.add(subscribeWithHandler(
            loadMoreCommentSubscription,
            errorHandlerViewModel
        ))
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    /**
     * Copies genreId into a local at call time, so the page request uses the genre bound when
     * paging was triggered.
     */
    private fun syncMoreComments(): Completable {
        val genreId = this.genreId
        return syncMoreGenreCommentsById.getGenreCommentsPage(genreId)
            .doOnComplete { emitLoadingCompletedAfterMore() }
    }

    private fun emitLoadingCompletedAfterMore() {
        actionEvent.dispatchValue(GenreCommentsAction.Clear)
    }

    /**
     * Only the first result is used. An empty RealmResults sets the field to null.
     */
    private fun publishGenre(playlists: RealmResults<GenrePlaylistRef>) {
        genreLiveData.set(playlists.firstOrNull())
    }

    /**
     * Behaves like publishGenre: an empty result clears commentsLiveData to null.
     */
    private fun publishComments(comments: RealmResults<CommentFilterList>) {
        commentsLiveData.set(comments.firstOrNull())
    }

    override fun onLikeClicked(commentId: String, position: Int, isLiked: Boolean) {
        // With isLiked true, the Off log is sent and fetchComment runs. Otherwise the On log is
        // sent and perform runs.
        val clickFactorContent = when (isLiked) {
            true -> ClickFactorContent.GenreCommentCommentsLikeOff(position, commentId)
            else -> ClickFactorContent.GenreCommentCommentsLikeOn(position, commentId)
        }
        sendClickLog(clickFactorContent).subscribeWithoutError()
        val commentSubscription = when (isLiked) {
            true -> likeCommentById.fetchComment(commentId)
            else -> unlikeCommentById.perform(commentId)
        }
        // The returned subscription is not stored, so it lives until the Completable ends.
        subscribeWithHandler(commentSubscription, errorHandlerViewModel)
    }

    override fun onDislikeClicked(commentId: String, position: Int, isDisliked: Boolean) {
        // Same pattern as likes: isDisliked true sends the Off log with load, and false sends the
        // On log with loadReplyLikes.
        val clickFactorContent = when (isDisliked) {
            true -> ClickFactorContent.GenreCommentCommentsDislikeOff(position, commentId)
            else -> ClickFactorContent.GenreCommentCommentsDislikeOn(position, commentId)
        }
        sendClickLog(clickFactorContent).subscribeWithoutError()
        val dislikeSubscription = when (isDisliked) {
            true -> dislikeCommentById.load(commentId)
            else -> undislikeCommentById.loadReplyLikes(commentId)
        }
        subscribeWithHandler(dislikeSubscription, errorHandlerViewModel)
    }

    override fun onOptionsClicked(commentId: String, target: CommentTarget, position: Int) {
        // Only the playlist, artist, album and track targets produce a log. Any other target
        // yields null, and the log is skipped.
        val clickFactorContent = when (target) {
            is CommentTarget.ForPlaylist -> ClickFactorContent.GenreCommentCommentsPlaylist(position, commentId, target.playlistId)
            is CommentTarget.ForArtist -> ClickFactorContent.GenreCommentCommentsArtist(position, commentId, target.artistId)
            is CommentTarget.ForAlbum -> ClickFactorContent.GenreCommentCommentsAlbum(position, commentId, target.albumId)
            is CommentTarget.ForTrack -> ClickFactorContent.GenreCommentCommentsTrack(position, commentId, target.trackId)
            else -> null
        }

        clickFactorContent?.let { sendClickLog(it).subscribeWithoutError() }

        // Built for every target, though only the playlist, album and track destinations carry it.
        val playbackUseCaseBundle = PlaybackUseCaseBundle.ForGenreComments(genreId, commentId, target)
        // Artist targets open with just the artist id. The other three pass a MediaPlaylistType
        // tagged with genreId and commentId, so later playback is tied to this comment. Other
        // target kinds navigate nowhere.
        val destination = when (target) {
            is CommentTarget.ForPlaylist -> {
                val mediaPlaylistType = MediaPlaylistType.GenreCommentedPlaylist(genreId, commentId)
                PlaybackDestination.PlaylistDetail(target.playlistId, mediaPlaylistType, playbackUseCaseBundle)
            }
            is CommentTarget.ForArtist -> {
                PlaybackDestination.ArtistDetail(target.artistId)
            }
            is CommentTarget.ForAlbum -> {
                val mediaPlaylistType = MediaPlaylistType.GenreCommentedAlbum(genreId, commentId)
                PlaybackDestination.AlbumDetail(target.albumId, mediaPlaylistType, playbackUseCaseBundle)
            }
            is CommentTarget.ForTrack -> {
                val mediaPlaylistType = MediaPlaylistType.GenreCommentedTrack(genreId, commentId)
                PlaybackDestination.TrackDetail(target.trackId, mediaPlaylistType, playbackUseCaseBundle)
            }
            else -> null
        }
        destination?.let { commentActionEvents.dispatchValue(it) }
    }

    override fun onReplyClicked(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.GenreCommentComments(position, commentId)).subscribeWithoutError()
        // Reply and header taps open the same comment detail and differ only in the boolean, false
        // here and true in onHeaderClicked. Their click logs differ too.
        commentActionEvents.dispatchValue(PlaybackDestination.CommentDetail(commentId, false))
    }

    override fun onHeaderClicked(commentId: String, position: Int) {
        sendClickLog(ClickFactorContent.GenreCommentCommentsReply(position, commentId)).subscribeWithoutError()
        commentActionEvents.dispatchValue(PlaybackDestination.CommentDetail(commentId, true))
    }

    override fun onTextClicked(commentId: String, userId: String?, pagePosition: Int) {
        // Without a user id, no log is sent and no navigation happens.
        userId ?: return

        sendClickLog(ClickFactorContent.GenreCommentCommentsCommentUser(pagePosition, commentId, userId)).subscribeWithoutError()
        commentActionEvents.dispatchValue(PlaybackDestination.UserProfile(userId))
    }

    override fun onUserClicked(commentId: String, commentTarget: CommentTarget, position: Int) {
        sendClickLog(ClickFactorContent.GenreCommentCommentsMenu(position, commentId)).subscribeWithoutError()
        // Opens the comment menu dialog rather than navigating, passing the target on so the menu
        // can act on it.
        commentMenuEvents.dispatchValue(GenreCommentsDialogEvent.CommentMenu(commentId, commentTarget))
    }

    override fun onPlayPauseClicked(commentId: String, target: CommentTarget, position: Int, playState: PlayPauseButton.PlayState) {
        // One LogId is passed to both the playback click log and playGenre.
        val logId = LogId()
        val playbackClickContent = when (target) {
            is CommentTarget.ForPlaylist -> ClickFactorContent.GenreCommentCommentsPlaylistPlayback(position, commentId, target.playlistId)
            is CommentTarget.ForArtist -> ClickFactorContent.GenreCommentCommentsArtistPlayback(position, commentId, target.artistId)
            is CommentTarget.ForAlbum -> ClickFactorContent.GenreCommentCommentsAlbumPlayback(position, commentId, target.albumId)
            is CommentTarget.ForTrack -> ClickFactorContent.GenreCommentCommentsTrackPlayback(position, commentId, target.trackId)
            else -> null
        }

        // As in onOptionsClicked, unsupported target kinds skip the log, but playback below still
        // runs for them.
        playbackClickContent?.let { sendPlaybackClickLog.logClickFactor(it, logId).subscribeWithoutError() }
        // Only TO_PLAY starts this comment's media. Any other state just toggles resume or pause
        // on the current playback.
        when (playState) {
            PlayPauseButton.PlayState.TO_PLAY -> {
                val playSubscription = playGenreCommentsById.playGenre(genreId, commentId, target, null, null, logId)
                    .andLazy {
                        // After starting an artist, tell the user when playback is limited to the top tracks
                        when (target) {
                            is CommentTarget.ForArtist -> {
                                // The snackbar is shown only when hasPopularTracks emits true.
                                // Non-artist targets complete with no check.
                                shouldShowPlayLimitArtistTrackAlert.hasPopularTracks(target.artistId)
                                    .flatMapCompletable { shouldShowAlert ->
                                        Completable.fromAction {
                                            if (shouldShowAlert) {
                                                snackbarViewModel.showNotification(R.string.playback_alert_play_artist_top_5)
                                            }
                                        }
                                    }
                            }
                            else -> Completable.complete()
                        }
                    }
                subscribeWithHandler(playSubscription, errorHandlerViewModel)
            }
            else -> {
                // Ignores commentId and target, acting on whatever is currently playing.
                subscribeWithHandler(toggleResumePause(), errorHandlerViewModel)
            }
        }
    }

    // Requests the next page of comments
    override fun dismiss() {
        // Nothing is loaded here; the pipeline subscribed in onStart performs the sync, and only
        // while that subscription exists.
        loadMoreRequestProcessor.onNext(Unit)
    }
}

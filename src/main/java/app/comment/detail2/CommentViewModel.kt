/*
 * Drives a comment list screen for a single target (track, artist, album, playlist or comment),
 * chosen by the CommentsBundle passed to setBundle. onCreate starts the first comment load and
 * arms a timer that resets the input flag. onStart wires status, paging, summary, comment,
 * current-user, mini-player, added-comment and load-more streams into data-binding fields, and
 * adds those subscriptions to the disposables it receives. Row and header callbacks from
 * CommentScreenCallback pick a click-log entry by the kind of target, send it, and then emit a
 * navigation or menu event or run a like or dislike call. Loading state and navigation leave
 * through SingleLiveEvent fields, and errors go to the ErrorViewModel.
 */
package app.comment.detail2

import androidx.databinding.ObservableBoolean
import app.comment.reply.CommentSubject
import app.comment.model.AddedCommentEntry
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import f.a.e.i3.user.model.UserRecord
import app.deeplink.MainViewModel
import app.comment.sources.ReplyDetailSource
import app.comment.sources.CommentSource
import app.comment.sources.CommentTargetStatusSource as SyncCommentTargetStatusByTarget
import app.comment.sources.CommentTargetSource
import app.comment.sources.CommentsByTargetSource
import app.comment.sources.TargetCommentsPreviewSource
import app.comment.sources.ReplyLikesSource
import app.comment.sources.CommentActionSource
import app.comment.edit.ItemSourceProvider
import app.comment.edit.CommentTargetStatusSource
import app.comment.edit.CommentTargetSummarySource
import app.comment.edit.CommentListSource
import app.comment.edit.TargetCommentListSource
import app.tutorial.achievement.TutorialSkipAchievementProvider
import app.analytics.factory.SendClickLog
import app.miniplayer.query.MiniPlayerStateSource
import app.user.session.CurrentUserProvider
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.dto.CommentTargetSummary
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.comment.CommentTitleStringResource
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

/**
 * Holds no data until setBundle runs. Every lifecycle hook returns early while bundle is null, so
 * setBundle must be called before onCreate and onStart for any load or subscription to start. The
 * constructor parameters are sources and actions used through their methods or invoked as
 * functions, as with markCommentFeatureDiscover(), observeMe() and sendClickLog(it).
 */
class CommentViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val mainViewModel: MainViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeCommentsPagingStatByTarget: TargetCommentListSource,
    private val observeCommentTargetSummaryByTarget: CommentTargetSummarySource,
    private val syncCommentTargetSummaryByTarget: CommentTargetSource,
    private val markCommentFeatureDiscover: TutorialSkipAchievementProvider,
    private val observeAddedComment: ItemSourceProvider,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCommentTargetStatusByTarget: CommentTargetStatusSource,
    private val syncCommentTargetStatusByTarget: SyncCommentTargetStatusByTarget,
    private val observeCommentsByTarget: CommentListSource,
    private val syncCommentsByTarget: CommentsByTargetSource,
    private val syncMoreCommentsByTarget: TargetCommentsPreviewSource,
    private val likeCommentById: CommentSource,
    private val unlikeCommentById: CommentActionSource,
    private val dislikeCommentById: ReplyDetailSource,
    private val undislikeCommentById: ReplyLikesSource,
    private val observeMe: CurrentUserProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, CommentScreenCallback {
    /**
     * Set only by setBundle and read by every hook and click handler. While it is null, the
     * lifecycle hooks skip all work and no click handler sends a click log.
     */
    private var bundle: CommentsBundle? = null
    /**
     * commentTarget mirrors bundle.target for data binding. commentTargetSummary is filled by the
     * observeSummary subscription made in onStart.
     */
    val commentTarget = ObservableField<CommentTarget>()
    val commentTargetSummary = ObservableField<CommentTargetSummary>()

    /**
     * comment and user each hold only the first row of their Realm result, or null when that
     * result is empty.
     */
    val comment = ObservableField<CommentWithTopReplies>()
    val user = ObservableField<UserRecord>()

    /**
     * commentInput holds whatever text updateCommentInput last set. commentInputNotEmpty is true
     * when that text is non-blank, and disableSendButton sets it back to false after the debounce.
     */
    val commentInput = DistinctStringLiveData()
    val commentInputNotEmpty = ObservableBoolean()
    /**
     * Set on every emission of observeMiniPlayerState while the onStart subscription is alive.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * Each click handler emits at most one value into one of these events. setBundle can emit two
     * navigations in a row.
     */
    val actionEvent = SingleLiveEvent<CommentDestination>()
    val menuEvent = SingleLiveEvent<CommentMenuDestination>()

    /**
     * Receives Loading when an added comment for this target arrives. It receives Idle when the
     * initial load succeeds, or when any load-more call ends, whether it failed or not.
     */
    val loadingEvent = SingleLiveEvent<CommentLoadState>()

    override val disposableObserver by disposables()

    /**
     * Only onStart subscribes to this. Each Unit pushed by requestLoadMore that gets through leads
     * to a loadTargetPreview call for the target captured at that onStart, followed by
     * emitLoadingFinished. While one call runs, only the latest pending Unit is kept.
     */
    private val loadMoreProcessor = PublishProcessor.create<Unit>()
    /**
     * Trigger for resetting commentInputNotEmpty. updateCommentInput pushes Unit when the text is
     * non-blank, and onCreate debounces it by 3000 ms. For example, pushes at 0 s and 2 s give a
     * single reset at 5 s, because the second push restarts the wait.
     */
    private val unit = PublishProcessor.create<Unit>()

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        val target = bundle ?: return
        // This subscription is not added to the given disposables. On success it emits Idle
        // through emitLoadingCompleted. A failure goes to notifyError instead, so no Idle is
        // emitted for it.
        syncCommentsByTarget.loadTargetComments(target.target, target.topCommentId).subscribe({ emitLoadingCompleted() }, { errorHandlerViewModel.notifyError(it) }).dontDispose()

        // Also not added to disposables; subscribeWithHandler is given errorHandlerViewModel for
        // its errors.
        markCommentFeatureDiscover().subscribeWithHandler(errorHandlerViewModel)

        // resets the input flag 3 seconds after the input became non-blank
        disposables.addAll(unit.onBackpressureLatest().debounce(3000, TimeUnit.MILLISECONDS).subscribe({ disableSendButton() }, { errorHandlerViewModel.notifyErrorAsBackground(it) }))

        // Has to run after the debounce subscription above. A non-blank topCommentId pushes into
        // unit, and a PublishProcessor drops values sent before anyone subscribes.
        updateCommentInput(target.topCommentId)
    }

    /**
     * Every call binds new observers to the disposables passed in, all for the bundle captured in
     * the local target. A later setBundle does not redirect these chains until onStart runs again.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)

        val target = bundle ?: return

        // Syncs the moderation status, then reads the first stored status once and hands it to
        // handleStatusUpdate on the main thread.
        disposables.addAll(
            syncCommentTargetStatusByTarget.load(target.target)
                // the cached status is read even when the sync fails
                .onErrorComplete()
                .observeOn(AndroidSchedulers.mainThread())
                .andLazyMaybe { observeCommentTargetStatusByTarget.observeStatus(target.target).firstElement() }
                .subscribe({ handleStatusUpdate(it) }, { errorHandlerViewModel.notifyError(it) })
        )

        // Each emission of paging records may update the toolbar title through
        // updateTitleForComment.
        disposables.addAll(observeCommentsPagingStatByTarget.observeTargetComments(target.target).subscribe({ updateTitleForComment(it) }, { errorHandlerViewModel.notifyError(it) }))

        disposables.addAll(observeCommentTargetSummaryByTarget.observeSummary(target.target).subscribe({ it -> commentTargetSummary.set(it) }, { errorHandlerViewModel.notifyError(it) }))

        // Every emission replaces comment with the first row of the new result.
        disposables.addAll(observeCommentsByTarget.observeComments(target.target).subscribe({ pushFirstComment(it) }, { errorHandlerViewModel.notifyError(it) }))

        disposables.addAll(observeMe().subscribe({ pushFirstUser(it) }, { errorHandlerViewModel.notifyError(it) }))

        disposables.addAll(observeMiniPlayerState().subscribe(this.miniPlayerState::set, { errorHandlerViewModel.notifyError(it) }))

        // The captured bundle lets onCommentDraftLoaded ignore added comments that belong to other
        // targets.
        disposables.addAll(observeAddedComment().subscribe({ onCommentDraftLoaded(target, it) }, { errorHandlerViewModel.notifyError(it) }))

        // The inner onErrorComplete stops a failed load from ending this stream. doOnComplete
        // comes after it, so emitLoadingFinished fires after failures as well as successes.
        // maxConcurrency 1 runs one load at a time.
        disposables.addAll(loadMoreProcessor.onBackpressureLatest().flatMapCompletable({
            syncMoreCommentsByTarget.loadTargetPreview(target.target).onErrorComplete().doOnComplete {
                emitLoadingFinished()
            }
        }, false, 1).subscribeWithoutError())

        // Its subscription is not added to disposables; errors go to errorHandlerViewModel.
        syncCommentTargetSummaryByTarget.load(target.target).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * This hook and the three below only delegate to LifecycleAware.
     */
    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun onPause() {
        super<LifecycleAware>.onPause()
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
    }

    override fun  onDestroy() {
        super<LifecycleAware>.onDestroy()
    }

    /**
     * The row handlers share one shape: pick a ClickFactorContent by the kind of bundle.target,
     * send it when it is non-null, then emit the navigation. ForComment or a missing bundle skips
     * only the log, not the navigation. Here the log carries both ids, and the screen goes to the
     * user's profile.
     */
    override fun  onUserNameClick(commentId: String, userId: String , position : Int) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->  ClickFactorContent.CommentTrackCommentsUser(position, commentId, userId)
            is CommentTarget.ForArtist -> ClickFactorContent.CommentArtistCommentsUser(position, commentId, userId)
            is CommentTarget.ForAlbum ->  ClickFactorContent.CommentAlbumCommentsUser(position, commentId, userId)
            is CommentTarget.ForPlaylist ->  ClickFactorContent.CommentPlaylistCommentsUser(position, commentId, userId)
            is CommentTarget.ForComment, null -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        actionEvent.dispatchValue(CommentDestination.ToUserProfile(userId))
    }

    /**
     * Logs without the user id and opens the comment detail with its default arguments.
     */
    override fun onUserImageClick(commentId: String, position: Int) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->  ClickFactorContent.CommentTrackComments(position, commentId)
            is CommentTarget.ForArtist -> ClickFactorContent.CommentArtistComments(position, commentId)
            is CommentTarget.ForAlbum ->  ClickFactorContent.CommentAlbumComments(position, commentId)
            is CommentTarget.ForPlaylist ->  ClickFactorContent.CommentPlaylistComments(position, commentId)
            is CommentTarget.ForComment, null  -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        actionEvent.dispatchValue(CommentDestination.ToCommentDetail(commentId))
    }

    /**
     * Logs a ...Reply entry and opens the comment detail with toInput = true. onMenuClick below
     * differs only in its ...OtherReply entries and toInput = false.
     */
    override fun onMoreClick(commentId: String, position: Int) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->  ClickFactorContent.CommentTrackCommentsReply(position, commentId)
            is CommentTarget.ForArtist -> ClickFactorContent.CommentArtistCommentsReply(position, commentId)
            is CommentTarget.ForAlbum ->  ClickFactorContent.CommentAlbumCommentsReply(position, commentId)
            is CommentTarget.ForPlaylist ->  ClickFactorContent.CommentPlaylistCommentsReply(position, commentId)
            is CommentTarget.ForComment, null  -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        actionEvent.dispatchValue(CommentDestination.ToCommentDetail(commentId, toInput = true))
    }

    override fun onMenuClick(commentId: String, position: Int) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->  ClickFactorContent.CommentTrackCommentsOtherReply(position, commentId)
            is CommentTarget.ForArtist -> ClickFactorContent.CommentArtistCommentsOtherReply(position, commentId)
            is CommentTarget.ForAlbum ->  ClickFactorContent.CommentAlbumCommentsOtherReply(position, commentId)
            is CommentTarget.ForPlaylist ->  ClickFactorContent.CommentPlaylistCommentsOtherReply(position, commentId)
            is CommentTarget.ForComment, null  -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        actionEvent.dispatchValue(CommentDestination.ToCommentDetail(commentId, toInput = false))
    }

    /**
     * Logs only for an artist screen (album or track links) or an album screen (track links).
     * Every other pairing sends no log but still navigates. For example, a track link on a
     * ForAlbum screen logs CommentAlbumCommentsTargetTrack, then emits ToTrackDetail with that
     * trackId. A subject matching neither branch does nothing.
     */
    override fun onTargetLinkClick(commentId: String, targetLink: CommentSubject, position: Int) {
        when (targetLink) {
            is CommentSubject.AlbumSubject -> {
                val target = bundle?.target
                val clickFactorContent = when (target) {
                    is CommentTarget.ForPlaylist -> null
                    is CommentTarget.ForArtist ->  ClickFactorContent.CommentArtistCommentsTargetAlbum(position, commentId, targetLink.target.albumId)
                    is CommentTarget.ForAlbum -> null
                    is CommentTarget.ForTrack -> null
                    is CommentTarget.ForComment, null  -> null
                }
                clickFactorContent?.let {
                    sendClickLog(it).subscribeWithoutError()
                }
                actionEvent.dispatchValue(CommentDestination.ToAlbumDetail(targetLink.target.albumId))
            }

            is CommentSubject.TrackSubject -> {
                val target = bundle?.target
                val clickFactorContent = when (target) {
                    is CommentTarget.ForPlaylist -> null
                    is CommentTarget.ForArtist ->  ClickFactorContent.CommentArtistCommentsTargetTrack(position, commentId, targetLink.target.trackId)
                    is CommentTarget.ForAlbum -> ClickFactorContent.CommentAlbumCommentsTargetTrack(position, commentId, targetLink.target.trackId)
                    is CommentTarget.ForTrack -> null
                    is CommentTarget.ForComment, null  -> null
                }
                clickFactorContent?.let {
                    sendClickLog(it).subscribeWithoutError()
                }
                actionEvent.dispatchValue(CommentDestination.ToTrackDetail(targetLink.target.trackId))
            }
        }
    }

    /**
     * Each of the four content targets sends its header log entry, which carries no ids, and opens
     * the matching description screen. ForComment or a missing bundle does nothing at all, not
     * even navigation.
     */
    override fun onSecondAction() {
        val target = bundle?.target
        when (target) {
            is CommentTarget.ForPlaylist -> {
                sendClickLog(ClickFactorContent.CommentPlaylistHeaderDescription).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToPlaylistDescription(target.playlistId))
            }

            is CommentTarget.ForArtist -> {
                sendClickLog(ClickFactorContent.CommentArtistHeaderDescription).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToArtistDescription(target.artistId))
            }
            is CommentTarget.ForTrack -> {
                sendClickLog(ClickFactorContent.CommentTrackHeaderDescription).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToTrackDescription(target.trackId))
            }
            is CommentTarget.ForAlbum -> {
                sendClickLog(ClickFactorContent.CommentAlbumHeaderDescription).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToAlbumDescription(target.albumId))
            }

            is CommentTarget.ForComment, null -> { /* no_op */ }
        }
    }

    /**
     * Dispatches like onSecondAction, but the log entry carries the target id and the screen goes
     * to that target's detail page.
     */
    override fun onFirstAction() {
        val target = bundle?.target
        when (target) {
            is CommentTarget.ForPlaylist -> {
                sendClickLog(ClickFactorContent.CommentPlaylistHeaderPlaylist(target.playlistId)).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToPlaylistDetail(target.playlistId))
            }

            is CommentTarget.ForArtist -> {
                sendClickLog(ClickFactorContent.CommentArtistHeaderArtist(target.artistId)).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToArtistDetail(target.artistId))
            }
            is CommentTarget.ForTrack -> {
                sendClickLog(ClickFactorContent.CommentTrackHeaderTrack(target.trackId)).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToTrackDetail(target.trackId))
            }
            is CommentTarget.ForAlbum -> {
                sendClickLog(ClickFactorContent.CommentAlbumHeaderAlbum(target.albumId)).subscribeWithoutError()
                actionEvent.dispatchValue(CommentDestination.ToAlbumDetail(target.albumId))
            }

            is CommentTarget.ForComment, null -> { /* no_op */ }
        }
    }

    /**
     * The target parameter is the comment's own target supplied by the row. currentTarget from the
     * bundle only selects the log entry, and the menu event carries the parameter.
     */
    override fun onTargetClick(commentId: String, target: CommentTarget, position: Int) {
        val currentTarget = bundle?.target
        val clickFactorContent = when (currentTarget) {
            is CommentTarget.ForTrack ->  ClickFactorContent.CommentTrackCommentsMenu(position, commentId)
            is CommentTarget.ForArtist -> ClickFactorContent.CommentArtistCommentsMenu(position, commentId)
            is CommentTarget.ForAlbum ->  ClickFactorContent.CommentAlbumCommentsMenu(position, commentId)
            is CommentTarget.ForPlaylist ->  ClickFactorContent.CommentPlaylistCommentsMenu(position, commentId)
            is CommentTarget.ForComment, null  -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        menuEvent.dispatchValue(CommentMenuDestination.CommentMenu(commentId, target))
    }

    /**
     * When selected is true, this sends the ...LikeOff entry and calls
     * likeCommentById.fetchComment. When it is false, it sends ...LikeOn and calls
     * unlikeCommentById.perform. Neither call is added to a lifecycle disposable, and their errors
     * go to errorHandlerViewModel.
     */
    override fun  onLikeToggle(commentId: String, position: Int, selected: Boolean) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->   if (selected) ClickFactorContent.CommentTrackCommentsLikeOff(position, commentId) else ClickFactorContent.CommentTrackCommentsLikeOn(position, commentId)
            is CommentTarget.ForArtist ->  if (selected) ClickFactorContent.CommentArtistCommentsLikeOff(position, commentId) else ClickFactorContent.CommentArtistCommentsLikeOn(position, commentId)
            is CommentTarget.ForAlbum -> if (selected) ClickFactorContent.CommentAlbumCommentsLikeOff(position, commentId) else ClickFactorContent.CommentAlbumCommentsLikeOn(position, commentId)
            is CommentTarget.ForPlaylist ->   if (selected) ClickFactorContent.CommentPlaylistCommentsLikeOff(position, commentId) else ClickFactorContent.CommentPlaylistCommentsLikeOn(position, commentId)
            is CommentTarget.ForComment, null  -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        if (selected) {
            likeCommentById.fetchComment(commentId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            unlikeCommentById.perform(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }
    /**
     * Mirrors onLikeToggle. When selected is true, it sends ...DislikeOff and calls
     * dislikeCommentById.load. When it is false, it sends ...DislikeOn and calls
     * undislikeCommentById.loadReplyLikes.
     */
    override fun  onDislikeToggle(commentId: String, position: Int, selected: Boolean) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->   if (selected) ClickFactorContent.CommentTrackCommentsDislikeOff(position, commentId) else ClickFactorContent.CommentTrackCommentsDislikeOn(position, commentId)
            is CommentTarget.ForArtist ->  if (selected) ClickFactorContent.CommentArtistCommentsDislikeOff(position, commentId) else ClickFactorContent.CommentArtistCommentsDislikeOn(position, commentId)
            is CommentTarget.ForAlbum -> if (selected) ClickFactorContent.CommentAlbumCommentsDislikeOff(position, commentId) else ClickFactorContent.CommentAlbumCommentsDislikeOn(position, commentId)
            is CommentTarget.ForPlaylist ->   if (selected) ClickFactorContent.CommentPlaylistCommentsDislikeOff(position, commentId) else ClickFactorContent.CommentPlaylistCommentsDislikeOn(position, commentId)
            is CommentTarget.ForComment, null  -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        if (selected) {
            dislikeCommentById.load(commentId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            undislikeCommentById.loadReplyLikes(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Unlike the row handlers, a null bundle returns before logging or navigating. The when needs
     * no null branch because target is non-null after the elvis return.
     */
    override fun onWriteCommentClick() {
        val target = bundle?.target ?: return
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->   ClickFactorContent.CommentTrackInput
            is CommentTarget.ForArtist ->  ClickFactorContent.CommentArtistInput
            is CommentTarget.ForAlbum -> ClickFactorContent.CommentAlbumInput
            is CommentTarget.ForPlaylist ->   ClickFactorContent.CommentPlaylistInput
            is CommentTarget.ForComment -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        actionEvent.dispatchValue(CommentDestination.ToCommentInput(target))
    }

    /**
     * Logs a ...LikeList entry with the row position and comment id, then emits
     * ToCommentLikesUsers for that comment.
     */
    override fun onReplyClick(commentId: String, position: Int) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack ->   ClickFactorContent.CommentTrackCommentsLikeList(position, commentId)
            is CommentTarget.ForArtist ->  ClickFactorContent.CommentArtistCommentsLikeList(position, commentId)
            is CommentTarget.ForAlbum -> ClickFactorContent.CommentAlbumCommentsLikeList(position, commentId)
            is CommentTarget.ForPlaylist -> ClickFactorContent.CommentPlaylistCommentsLikeList(position, commentId)
            is CommentTarget.ForComment, null -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }
        actionEvent.dispatchValue(CommentDestination.ToCommentLikesUsers(commentId))
    }

    /**
     * Logs both ids and opens the comment detail with the tapped reply id as the second argument.
     */
    override fun  onReplyThreadClick(commentId: String, commentReplyId: String, position: Int) {
        val target = bundle?.target
        val clickFactorContent = when (target) {
            is CommentTarget.ForTrack -> ClickFactorContent.CommentTrackCommentsTopReply(position, commentId, commentReplyId)
            is CommentTarget.ForArtist -> ClickFactorContent.CommentArtistCommentsTopReply(position, commentId, commentReplyId)
            is CommentTarget.ForAlbum -> ClickFactorContent.CommentAlbumCommentsTopReply(position, commentId, commentReplyId)
            is CommentTarget.ForPlaylist -> ClickFactorContent.CommentPlaylistCommentsTopReply(position, commentId, commentReplyId)
            is CommentTarget.ForComment, null -> null
        }
        clickFactorContent?.let {
            sendClickLog(it).subscribeWithoutError()
        }

        actionEvent.dispatchValue(CommentDestination.ToCommentDetail(commentId, commentReplyId))
    }

    /**
     * Has no effect before onStart subscribes, since a PublishProcessor keeps no value for later
     * subscribers.
     */
    override fun requestLoadMore() {
        loadMoreProcessor.onNext(Unit)
    }

    /**
     * With emitEvents false, only the target is stored and published. With true, toInput emits
     * ToCommentInput first, then a non-null editCommentId emits ToCommentEdit, so both can fire in
     * that order.
     */
    fun setBundle(bundle: CommentsBundle, emitEvents: Boolean) {
        this.bundle = bundle
        commentTarget.set(bundle.target)
        if (emitEvents) {
            if (bundle.toInput) {
                actionEvent.dispatchValue(CommentDestination.ToCommentInput(bundle.target))
            }
            bundle.editCommentId?.let { actionEvent.dispatchValue(CommentDestination.ToCommentEdit(it)) }
        }
    }

    /**
     * Emits the same Idle state as emitLoadingFinished, but only after the initial load succeeds.
     */
    private fun emitLoadingCompleted() {
        loadingEvent.dispatchValue(CommentLoadState.Idle)
    }

    /**
     * Null, empty or whitespace text sets the flag to false and pushes nothing. For example, a
     * string of two spaces is stored but leaves the flag off, while "hi" sets the flag true and
     * starts the 3000 ms reset.
     */
    private fun updateCommentInput(inputText: String?) {
        commentInput.set(inputText)
        commentInputNotEmpty.set(inputText.isNullOrBlank().not())

        if (commentInputNotEmpty.get()) {
            unit.onNext(Unit)
        }
    }

    private fun disableSendButton() {
        commentInputNotEmpty.set(false)
    }

    /**
     * firstOrNull yields null for an empty result, which clears the bound field.
     */
    private fun pushFirstComment(list: RealmResults<CommentWithTopReplies>) {
        comment.set(list.firstOrNull())
    }

    private fun pushFirstUser(list: RealmResults<UserRecord>) {
        user.set(list.firstOrNull())
    }

    /**
     * The target check uses equals, so entries for other targets leave the input and loading state
     * untouched. A match puts the entry id into the input and emits Loading.
     */
    private fun onCommentDraftLoaded(bundle: CommentsBundle, addedCommentEntry: AddedCommentEntry) {
        if (addedCommentEntry.target == bundle.target) {
            updateCommentInput(addedCommentEntry.id)
            loadingEvent.dispatchValue(CommentLoadState.Loading)
        }
    }

    /**
     * Empty paging data leaves the title unchanged. If the first record has offset 20, the title
     * becomes ForComments(20).
     */
    private fun updateTitleForComment(list: RealmResults<PagingInfo>) {
        list.firstOrNull()?.let {
            titleToolbarViewModel.setTitle(CommentTitleStringResource.ForComments(it.offset))
        }
    }

    /**
     * Emits NoDestination only when the first record is flagged. An empty list or a null flag
     * counts as not flagged through orFalse.
     */
    private fun handleStatusUpdate(list: RealmResults<CommentModeration>) {
        val status = list.firstOrNull()
        if (status?.flagged.orFalse()) {
            actionEvent.dispatchValue(CommentDestination.NoDestination)
        }
    }

    /**
     * Ends the loading state after each load-more call in onStart's pipeline.
     */
    private fun emitLoadingFinished() {
        loadingEvent.dispatchValue(CommentLoadState.Idle)
    }
}

package app.user.comments.presenter

import app.comment.edit.UserCommentListSource
import app.comment.model.CommentSummaryList
import app.comment.sources.UserCommentsPageSource
import app.comment.sources.UserCommentsSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.ui.util.subscribeWithHandler
import c.l.i_2
import c.r.c0
import fm.awa.common.rx.dontDispose
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.user.comment.UserCommentsBundle
import g.a.u.c.b_2
import g.a.u.k.c_2

class UserCommentsPresenter(
    private val userCommentsListener: CommentItemListener,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeUserCommentsById: UserCommentListSource,
    private val syncUserCommentsById: UserCommentsPageSource,
    private val syncMoreUserCommentsById: UserCommentsSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource
): c0(),
    LifecycleAware,
    UserCommentsListener {

    lateinit var userId: String

    val comments: i_2<CommentSummaryList> = i_2()
    val mediaPlayingState: i_2<MediaPlayingState> = i_2()

    // ui event
    val navigationEvents = SingleLiveEvent<UserCommentsNavigation>()
    val viewEvents = SingleLiveEvent<UserCommentsDialogEvent>()
    val actionEvent = SingleLiveEvent<UserCommentsAction>()

    override val disposableObserver by disposables()
    private val loadMoreRequestProcessor = c_2.i1<Unit>()

    /**
     * Must run before onCreate and onStart, which both read userId; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    fun initFromBundle(bundle: UserCommentsBundle) {
        userId = bundle.userId
    }

    override fun onCreate(disposables: b_2) {
        super.onCreate(disposables)

        // mediaPlayingStatus
        disposables.b(
            observeCurrentMediaPlayingState()
                .T0({
                    mediaPlayingState.h(it)
                }, {
                    // Failures here are reported as background errors, while comment failures
                    // below go through notifyError.
                    errorHandlerViewModel.notifyErrorAsBackground(it)
                })
        )

        // observe
        disposables.b(
            observeUserCommentsById
                .observeUserComments(userId)
                .T0({
                    // Only the first list of each emission is published; an empty emission
                    // publishes null.
                    comments.h(it.firstOrNull())
                }, {
                    errorHandlerViewModel.notifyError(it)
                })
        )

        // loadMore
        val loadMore =
            loadMoreRequestProcessor
                .C0()
                .a0 {
                    // Each loadMore() call starts a request here, always for the current userId.
                    syncMoreUserCommentsById
                        .loadUserComments(userId)
                        .s {
                            actionEvent.dispatchValue(UserCommentsAction.DismissAction)
                        }
                }

        // Errors from the load-more requests go to errorHandlerViewModel.
        disposables.b(loadMore.subscribeWithHandler(errorHandlerViewModel))
    }

    override fun onStart(disposables: b_2) {
        super.onStart(disposables)

        val sync =
            syncUserCommentsById
                .loadUserCommentsPage(userId)
                .Q({
                    actionEvent.dispatchValue(UserCommentsAction.DismissAction)
                }, {
                    errorHandlerViewModel.notifyError(it)
                })

        // This page load is not added to disposables, so clearing them does not cancel it. It runs
        // again on every onStart, not only on the first one.
        sync.dontDispose()
    }

    override fun onResume(disposables: b_2) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadMore() {
        // Unit carries no data; only the fact that a request arrived matters.
        loadMoreRequestProcessor.c(Unit)
    }

    /**
     * Item callbacks are passed on unchanged to userCommentsListener; this presenter handles only
     * loadMore itself.
     */
    override fun onUserClick(commentId: String, position: Int) {
        userCommentsListener.onUserClick(commentId, position)
    }

    override fun onCommentPlay(commentId: String, target: CommentTarget, position: Int, state: PlayPauseButton.PlayState) {
        userCommentsListener.onCommentPlay(commentId, target, position, state)
    }

    override fun onCommentLikeChanged(commentId: String, position: Int, isLiked: Boolean) {
        userCommentsListener.onCommentLikeChanged(commentId, position, isLiked)
    }

    override fun onCommentLikeClick(commentId: String, position: Int) {
        userCommentsListener.onCommentLikeClick(commentId, position)
    }

    override fun onCommentPinChanged(commentId: String, position: Int, isPinned: Boolean) {
        userCommentsListener.onCommentPinChanged(commentId, position, isPinned)
    }

    override fun onCommentMenu(commentId: String, target: CommentTarget, position: Int) {
        userCommentsListener.onCommentMenu(commentId, target, position)
    }

    override fun onCommentReply(commentId: String, target: CommentTarget, position: Int) {
        userCommentsListener.onCommentReply(commentId, target, position)
    }

    override fun onCommentUpdated(commentId: String, text: String?, position: Int) {
        // Not support
    }
}

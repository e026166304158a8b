/*
 * Backs a user's comments screen. onCreate binds the current playing state and the user's comment
 * list into ObservableFields for data binding. It also builds a load-more pipeline that runs one
 * request at a time. Every onStart requests the first page again. Both kinds of load dispatch
 * DismissAction when they succeed and report errors through the ErrorViewModel. Item click
 * callbacks are passed on to the injected CommentItemListener. initFromBundle has to run before
 * onCreate.
 */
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
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.dontDispose
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.user.comment.UserCommentsBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor

class UserCommentsPresenter(
    private val userCommentsListener: CommentItemListener,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeUserCommentsById: UserCommentListSource,
    private val syncUserCommentsById: UserCommentsPageSource,
    private val syncMoreUserCommentsById: UserCommentsSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource
): ViewModel(),
    LifecycleAware,
    UserCommentsListener {

    /**
     * Only initFromBundle sets this value. The subscriptions in onCreate and onStart all read it,
     * so if initFromBundle has not run first, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    val comments: ObservableField<CommentSummaryList> = ObservableField()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()

    // ui event
    val navigationEvents = SingleLiveEvent<UserCommentsNavigation>()
    val viewEvents = SingleLiveEvent<UserCommentsDialogEvent>()
    val actionEvent = SingleLiveEvent<UserCommentsAction>()

    override val disposableObserver by disposables()
    /**
     * Carries loadMore() calls into the pipeline built in onCreate. Because a PublishProcessor
     * keeps nothing for later subscribers, calls made before that subscription exists are lost.
     */
    private val loadMoreRequestProcessor = PublishProcessor.create<Unit>()

    fun initFromBundle(bundle: UserCommentsBundle) {
        userId = bundle.userId
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // mediaPlayingStatus
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe({
                    mediaPlayingState.set(it)
                }, {
                    // Playing-state failures are reported as background errors, unlike the
                    // comment-loading failures below, which use notifyError.
                    errorHandlerViewModel.notifyErrorAsBackground(it)
                })
        )

        // observe
        disposables.addAll(
            observeUserCommentsById
                .observeUserComments(userId)
                .subscribe({
                    // Each emission is a list, and only its first element is shown. An empty list
                    // sets the field to null.
                    comments.set(it.firstOrNull())
                }, {
                    errorHandlerViewModel.notifyError(it)
                })
        )

        // loadMore
        val loadMore =
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    // Each loadMore() call that gets through starts a request here, always for the
                    // current userId. While one runs, only the latest pending call is kept.
                    syncMoreUserCommentsById
                        .loadUserComments(userId)
                        .doOnComplete {
                            // This runs only when a load-more request completes successfully. On
                            // failure, the error is reported instead.
                            actionEvent.dispatchValue(UserCommentsAction.DismissAction)
                        }
                        .doOnError { errorHandlerViewModel.notifyError(it) }
                        .onErrorComplete()
                }, false, 1)

        // Because onErrorComplete is applied to each inner request, a failed load ends as
        // completion. The outer stream stays subscribed, so later loadMore calls still work. With
        // maxConcurrency 1, three rapid calls during a running load lead to just one further load.
        // The subscription lives in onCreate's disposables.
        disposables.addAll(loadMore.subscribeWithHandler(errorHandlerViewModel))
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // This runs on every onStart, so returning to the screen fetches the first page again,
        // even when earlier pages have already been loaded.
        val sync =
            syncUserCommentsById
                .loadUserCommentsPage(userId)
                .subscribe({
                    actionEvent.dispatchValue(UserCommentsAction.DismissAction)
                }, {
                    errorHandlerViewModel.notifyError(it)
                })

        // This subscription is not added to the lifecycle's CompositeDisposable, so a stop or
        // destroy of the screen does not cancel a page load that is already running.
        sync.dontDispose()
    }

    override fun onResume(disposables: CompositeDisposable) {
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
        // The emitted Unit carries no data. Each load reads userId at the moment it starts.
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onHeaderClicked(commentId: String, position: Int) {
        userCommentsListener.onUserClick(commentId, position)
    }

    override fun onPlayPauseClicked(commentId: String, target: CommentTarget, position: Int, state: PlayPauseButton.PlayState) {
        userCommentsListener.onCommentPlay(commentId, target, position, state)
    }

    override fun onDislikeClicked(commentId: String, position: Int, isLiked: Boolean) {
        userCommentsListener.onCommentLikeChanged(commentId, position, isLiked)
    }

    override fun onReplyClicked(commentId: String, position: Int) {
        userCommentsListener.onCommentLikeClick(commentId, position)
    }

    override fun onLikeClicked(commentId: String, position: Int, isPinned: Boolean) {
        userCommentsListener.onCommentPinChanged(commentId, position, isPinned)
    }

    override fun onUserClicked(commentId: String, target: CommentTarget, position: Int) {
        userCommentsListener.onCommentMenu(commentId, target, position)
    }

    override fun onOptionsClicked(commentId: String, target: CommentTarget, position: Int) {
        userCommentsListener.onCommentReply(commentId, target, position)
    }

    override fun onTextClicked(commentId: String, text: String?, position: Int) {
        // Not support
    }
}

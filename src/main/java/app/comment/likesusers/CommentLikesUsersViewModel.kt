/*
 * Drives the comment-likes screen: it sets up the toolbar, keeps the current likers list in an
 * observable field, and turns user actions into navigation or load requests. The initial fetch
 * starts in onCreate and is never disposed. onStart subscribes to the stored likers, runs
 * load-more requests one at a time and syncs the comment itself. Each of these reads the comment
 * id, so bindCommentId must run before either lifecycle callback.
 */
package app.comment.likesusers

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import app.comment.model.UserBlockList
import app.comment.sources.CommentGetSource
import app.comment.sources.CommentLikesSource
import app.comment.sources.CommentLikesUsersSource
import app.comment.edit.CommentLikesUsersSource as CommentLikesUsersSourceV1
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CommentLikesUsersViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncCommentById: CommentGetSource,
    private val observeCommentLikesUsers: CommentLikesUsersSourceV1,
    private val syncCommentLikesUsers: CommentLikesSource,
    private val syncMoreCommentLikesUsers: CommentLikesUsersSource
) : ViewModel(), LifecycleAware, CommentLikesUsersListener {

    fun bindCommentId(bundle: CommentLikesUsersBundle) {
        commentId = bundle.commentId
    }

    /**
     * Holds only the first item the likes stream emits, or null if that emission is empty.
     */
    val likeUsersState: ObservableField<UserBlockList?> = ObservableField()

    val navigationEvent: SingleLiveEvent<CommentLikesUsersNavigation> = SingleLiveEvent()
    val dialogEvent: SingleLiveEvent<CommentLikesUsersDialogEvent> = SingleLiveEvent()
    val actionEvent: SingleLiveEvent<CommentLikesUsersAction> = SingleLiveEvent()

    override val disposableObserver by disposables()

    /**
     * Set only by bindCommentId. The lifecycle callbacks read it, so reading it before binding
     * throws.
     */
    private lateinit var commentId: String

    private val loadMoreRequestProcessor: io.reactivex.rxjava3.processors.PublishProcessor<Unit> = io.reactivex.rxjava3.processors.PublishProcessor.create()

    init {
        titleToolbarViewModel.apply {
            setAlpha(0.9f)
            setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
            setTitle(R.string.comment_likes_users_title)
        }
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
            observeCommentLikesUsers
                .getLikesUsers(commentId)
                .subscribe({ likeUsersState.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    // With backpressure-latest and a concurrency of one, only one page load runs
                    // at a time. Extra taps during a load collapse into a single follow-up load.
                    // Errors are reported, then turned into completion so the request stream keeps
                    // running.
                    syncMoreCommentLikesUsers.loadLikesUsers(commentId)
                        .doOnComplete { actionEvent.dispatchValue(CommentLikesUsersAction.LoadingCompleted) }
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )

        // Not tied to the lifecycle disposables
        syncCommentById
            .loadCommentById(commentId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Starts the first likes fetch once per creation and is not tied to the lifecycle
        // disposables. On success it asks the fragment to refresh the list.
        syncCommentLikesUsers.loadCommentLikes(commentId)
            .subscribe(
                { actionEvent.dispatchValue(CommentLikesUsersAction.LoadingCompleted) },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    override fun loadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    /**
     * A scroll value of 0 makes the title fully transparent; any other value, such as 120, sets it
     * to 0.9.
     */
    override fun updateToolbarAlpha(value: Int) {
        val alpha = if (value == 0) 0f else 0.9f
        titleToolbarViewModel.setTitleAlpha(alpha)
    }

    /**
     * The row position is ignored; only the user id is needed to open the profile.
     */
    override fun onUserClick(userId: String, position: Int) {
        this.navigationEvent.dispatchValue(CommentLikesUsersNavigation.OpenUserProfile(userId))
    }
}

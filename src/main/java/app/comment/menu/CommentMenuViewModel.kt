/*
 * Loads one comment for the menu dialog, works out which menu items apply, and turns menu taps
 * into CommentMenuAction events. setCommentBundle must run before onStart, because onStart returns
 * without subscribing when no bundle is set. onStart then refreshes the comment and pairs the
 * current user id with the stored results, and onCommentLoaded sets the flags the dialog binds to.
 * The tap handlers dispatch nothing when the data they need is missing.
 */
package app.comment.menu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.comment.edit.CommentListSource2
import app.comment.sources.CommentDeleteSource
import app.comment.sources.CommentGetSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.user.session.UserIdProvider
import app.comment.model.CommentEntity
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.rx.combineLatest
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.ui.comment.menu.CommentMenuDialogBundle
import fm.awa.liverpool.ui.user.UserNameStringResource
import io.realm.RealmResults
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CommentMenuViewModel(
        private val errorHandlerViewModel: ErrorViewModel,
        private val getMyId: UserIdProvider,
        private val syncCommentById: CommentGetSource,
        private val observeCommentById: CommentListSource2,
        private val deleteCommentById: CommentDeleteSource
) : ViewModel(), LifecycleAware,
        CommentMenuDialog.DialogListener {

    private var commentBundle: CommentMenuDialogBundle? = null
    /**
     * Holds the user who wrote the loaded comment, not the comment itself; onReport and onBlock
     * read it.
     */
    val commentLiveData = ObservableField<UserRecord>()
    val isOwnComment = ObservableBoolean()
    val isOthersComment = ObservableBoolean()
    /**
     * Own comments are never blockable, and neither are comments whose user is already being
     * blocked.
     */
    val isBlockable = ObservableBoolean()
    override val disposableObserver by disposables()
    val actionEvents = SingleLiveEvent<CommentMenuAction>()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        val commentId = commentBundle?.commentId ?: return
        // Starts a load of the comment by its id; errors go to the error view model.
        disposables.add(syncCommentById.loadCommentById(commentId).subscribeWithHandler(errorHandlerViewModel))
        val myId = getMyId.invoke().toFlowable()
        // Calls onCommentLoaded with the latest id and comment results whenever either source
        // emits; errors go to notifyError.
        disposables.add(combineLatest(
                myId,
                observeCommentById.getComments(commentId)
        ).subscribe(this::onCommentLoaded) { errorHandlerViewModel.notifyError(it) })
    }

    override fun onResume(disposables: CompositeDisposable) = super.onResume(disposables)

    override fun onPause() = super.onPause()

    override fun onStop() = super.onStop()

    override fun onDestroy() = super.onDestroy()

    override fun onCreate(disposables: CompositeDisposable) = super.onCreate(disposables)

    /**
     * Example: my id "u1" and a first comment by "u1" give own true, others false and blockable
     * false; a comment by "u2" with no block status gives false, true and true. Empty results
     * leave every flag unchanged.
     */
    private fun onCommentLoaded(pair: Pair<String, RealmResults<CommentEntity>>) {
        val (id, comment) = pair
        val first = comment.firstOrNull() ?: return
        commentLiveData.set(first.user)
        // A comment whose user is null counts as someone else's comment, because the non-null id
        // can't equal null.
        val isOwn = id == first.user?.id
        val blocked = first.userBlockStatus?.isBlocking ?: false
        isOwnComment.set(isOwn)
        isOthersComment.set(!isOwn)
        isBlockable.set(!isOwn && !blocked)
    }

    fun setCommentBundle(bundle: CommentMenuDialogBundle) {
        commentBundle = bundle
    }

    override fun onReport() {
        val userId = commentLiveData.get()?.id ?: return
        val commentId = commentBundle?.commentId ?: return
        actionEvents.dispatchValue(
                CommentMenuAction.ReportComment(
                        ProblemReportTarget.ForComment(
                                userId,
                                commentId
                        )
                )
        )
    }

    override fun onEdit() {
        commentBundle?.run {
            actionEvents.dispatchValue(CommentMenuAction.EditComment(commentId, target))
        }
    }

    /**
     * Unlike onDelete, which only emits an event for the host, this starts the deletion itself.
     */
    fun deleteComment(commentId: String) {
        deleteCommentById.delete(commentId)
                .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDelete() {
        val commentId = commentBundle?.commentId ?: return
        actionEvents.dispatchValue(CommentMenuAction.DeleteComment(commentId))
    }

    override fun onBlock() {
        val user = commentLiveData.get() ?: return
        val action = CommentMenuAction.BlockUser(user.id, UserNameStringResource.createFromDetail(user))
        actionEvents.dispatchValue(action)
    }
}

/*
 * Backs the reply menu: while started, it loads the reply named by the bundle and watches it
 * together with the current user's id. From these it sets the flags that decide which choices the
 * layout shows. Each menu callback turns the current reply and bundle into a one-shot action for
 * the host screen. setBundle has to come before onStart, or nothing is loaded.
 */
package app.comment.replymenu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import f.a.e.i3.user.model.UserRecord
import app.comment.sources.ReplySource2 as DeleteCommentReplyById
import app.comment.sources.ReplyThreadSource as SyncCommentReplyById
import app.comment.edit.CommentItemSource as ObserveCommentReplyById
import app.user.session.UserIdProvider as GetMyId
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.combineLatest
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.ui.comment.reply_menu.CommentReplyMenuDialogBundle
import fm.awa.liverpool.ui.user.UserNameStringResource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class CommentReplyMenuViewModel @Inject constructor (
    private val errorHandlerViewModel: ErrorViewModel,
    private val getMyId: GetMyId,
    private val syncCommentReplyById: SyncCommentReplyById,
    private val observeCommentReplyById: ObserveCommentReplyById,
    private val deleteCommentReplyById: DeleteCommentReplyById
) : ViewModel(),
    LifecycleAware,
    CommentReplyMenuDialog.DialogListener {
    override val disposableObserver by disposables()
    /**
     * Set by setBundle. onStart and the report, delete and edit callbacks do nothing while it is
     * null.
     */
    private var bundle: CommentReplyMenuDialogBundle? = null

    val selectedComment = ObservableField<UserRecord>()

    val isOwnComment = ObservableBoolean()
    val isOtherComment = ObservableBoolean()
    val isReportable = ObservableBoolean()

    val actions = SingleLiveEvent<CommentReplyMenuAction>()

    fun setBundle(bundle: CommentReplyMenuDialogBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val bundle = this.bundle ?: return

        // Both subscriptions go into the lifecycle-scoped disposables, so they end with that
        // scope, and their errors are routed to the error view model.
        disposables.add(syncCommentReplyById.load(bundle.replyId).subscribeWithHandler(errorHandlerViewModel))
        // combineLatest emits only after both the id and the reply list have emitted, and then
        // again whenever either of them emits.
        disposables.add(getMyId.invoke().toFlowable().combineLatest(observeCommentReplyById.getItems(bundle.replyId))
            .subscribe({ (myId, comment) ->
                val reply = comment.firstOrNull() ?: return@subscribe
                selectedComment.set(reply.author)

                // A missing author compares unequal to any non-null id, so the reply counts as
                // someone else's.
                val isOwn = myId == reply.author ?.id
                val isBlocking = reply.userBlockStatus ?.isBlocking.orFalse()

                isOwnComment.set(isOwn)
                isOtherComment.set(!isOwn)
                // Example: another user's reply with isBlocking true gives isOwn false,
                // isOtherComment true and isReportable false. The same reply without a block
                // status gives isReportable true.
                isReportable.set(!isOwn && !isBlocking)
            }, errorHandlerViewModel::notifyError))
    }

    fun deleteReply(replyId: String) {
        // Runs the delete for the given id, and a failure is reported through the error view
        // model.
        deleteCommentReplyById.loadReply(replyId).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onReport() {
        // Needs both the loaded author and the bundle, so a tap before the reply has loaded
        // produces no action.
        val userId = selectedComment.get() ?.id ?: return
        val replyId = bundle ?.replyId ?: return
        actions.dispatchValue(CommentReplyMenuAction.ReportCommentReply(ProblemReportTarget.ForComment(userId, replyId)))
    }

    override fun onBlockUser() {
        // The display name is built from the author record, so no block action is sent until the
        // reply has loaded.
        val user = selectedComment.get() ?: return
        actions.dispatchValue(
            CommentReplyMenuAction.BlockUser(user.id, UserNameStringResource.createFromDetail(user))
        )
    }

    override fun onDelete() {
        val replyId = bundle ?.replyId ?: return
        actions.dispatchValue(CommentReplyMenuAction.DeleteCommentReply(replyId))
    }

    override fun onEdit() {
        val bundle = bundle ?: return
        actions.dispatchValue(CommentReplyMenuAction.EditCommentReply(bundle.replyId, bundle.mentionTarget))
    }
}

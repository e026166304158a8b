/*
 * Routes comment-menu actions for a host fragment that is also a CommentMenuHost: showMenu queues
 * a CommentMenuDialogFragment on the host's pop-up navigator, and the actions the
 * CommentMenuViewModel emits are handed back to the host. A delete action first queues a
 * confirmation dialog, and the host must pass that dialog's result to consumeEvent, which only
 * then calls deleteComment. Construct this during or before the host's onCreate, because the
 * action observer is registered from the onCreate lifecycle callback.
 */
package fm.awa.liverpool.ui.comment.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import fm.awa.liverpool.ui.report.problem.ProblemReportBundle
import app.problemreport2.ProblemReportFragment
import app.comment.menu.CommentMenuAction as CommentMenuDialogEvent
import app.comment.menu.CommentMenuDelegate
import app.comment.menu.CommentMenuDialogFragment
import app.comment.menu.CommentMenuHost
import app.comment.menu.CommentMenuViewModel

class CommentMenuDelegateImpl<T>(
    private val hasCommentMenu: T,
    viewModelFactory: ViewModelProvider.Factory
) : CommentMenuDelegate where T : Fragment, T : CommentMenuHost {

    /**
     * The view model is scoped to the host fragment, so the host's ViewModelStore keeps it across
     * the host's view recreations.
     */
    private val viewModel = ViewModelProvider(hasCommentMenu, viewModelFactory)
        .get(CommentMenuViewModel::class.java)

    init {
        hasCommentMenu.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Subscribing per view lifecycle owner re-attaches the action observer each time
                // the view is recreated and stops it when the view is destroyed; a null owner,
                // seen while no view exists, is skipped.
                hasCommentMenu.viewLifecycleOwnerLiveData.observe(hasCommentMenu, Observer { viewLifecycleOwner ->
                    viewLifecycleOwner?.let {
                        viewModel.actionEvents.observe(it, EventObserver(::onCommentMenuDialogEventReceive))
                    }
                })
            }
        })
    }

    /**
     * Claims only DeleteComment confirmation bundles and returns true for any button, so the host
     * stops dispatching them; a null event or any other bundle yields false.
     */
    override fun consumeEvent(event: ConfirmationDialogEvent?): Boolean =
        when (val bundle = event?.bundle) {
            is ConfirmationDialogBundle.DeleteComment -> {
                // Only the positive button deletes; other button types just consume the event.
                if (event?.type == ConfirmationDialogEvent.ButtonType.Positive) {
                    viewModel.deleteComment(bundle.commentId)
                }
                true
            }
            else -> false
        }

    override fun <R> showMenu(targetFragment: R, commentId: String, target: CommentTarget) where R : Fragment, R : CommentMenuHost {
        val bundle = CommentMenuDialogBundle(commentId, target)
        // The dialog is tied to targetFragment, while the pop-up is queued on this delegate's host
        // navigator.
        val dialog = CommentMenuDialogFragment.newInstance(targetFragment, bundle)
        hasCommentMenu.popUpNavigator.enqueuePopUp(dialog)
    }

    /**
     * Edit goes to the host's reply flow, delete opens a confirmation whose answer returns through
     * consumeEvent, and report pushes a problem report screen onto the content navigator.
     */
    private fun onCommentMenuDialogEventReceive(action: CommentMenuDialogEvent) = when (action) {
        is CommentMenuDialogEvent.EditComment -> hasCommentMenu.onReply(action.commentId, action.target)
        is CommentMenuDialogEvent.DeleteComment -> hasCommentMenu.popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(hasCommentMenu, ConfirmationDialogBundle.DeleteComment(action.commentId)))
        is CommentMenuDialogEvent.BlockUser -> hasCommentMenu.blockDelegate.showUnblockDialog(hasCommentMenu, action.userId, action.userName)
        is CommentMenuDialogEvent.ReportComment -> ProblemReportBundle(action.target).let { ProblemReportFragment.newInstance(it) }
            .run { hasCommentMenu.contentNavigator.add(this) }
    }.confirmEnumerated();
}

/*
 * Shows one comment's detail screen and turns events from its view models into navigation, pop-ups
 * and list scrolling. The fragment is built through newInstance, which stores a
 * CommentDetailBundle in its arguments. onCreate hands that bundle to CommentDetailViewModel.
 * onViewCreated binds the layout and observes each event stream for the life of the view. Each
 * stream has its own handler, and most handlers are exhaustive when expressions over sealed action
 * types. Dialogs started here report back through fragment-scoped view models: a reply deletion is
 * confirmed through ConfirmationDialogViewModel, and dismissing the "not available" alert leads
 * back out of the screen.
 */
package app.comment.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ranking.userlist.UserProfileNavigator
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.CommentDetailBindingImpl
import app.block.BlockDialogCallbacks
import app.block.blockDelegate
import fm.awa.liverpool.ui.comment.input.CommentInputBundle
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import comment.input.edit.CommentInputFragment
import comment.input.edit.CommentInputSource
import fm.awa.liverpool.ui.comment.input.CommentInputType
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle
import app.comment.likesusers.CommentLikesUsersFragment
import app.comment.menu.CommentMenuDelegate
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import fm.awa.liverpool.ui.comment.reply_menu.CommentReplyMenuDialogBundle
import app.comment.replymenu.CommentReplyMenuAction
import app.comment.replymenu.CommentReplyMenuDialogFragment
import app.comment.replymenu.CommentReplyMenuViewModel
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.ui.keyboard.KeyboardAdjustMethod
import app.ui.keyboard.KeyboardAdjustMethodChanger
import app.ui.keyboard.delegate
import fm.awa.liverpool.ui.report.problem.ProblemReportBundle
import app.problemreport2.ProblemReportFragment
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class CommentDetailFragment() : DaggerFragment(R.layout.comment_detail_fragment),
    Marker,
    ScreenLogProvider,
    CommentMenuHost {

    companion object {
        /**
         * Stores the bundle as a Parcelable under EXTRA_BUNDLE, which argumentBundle reads back
         * later, so arguments also survive recreation of the fragment.
         */
        fun newInstance(bundle: CommentDetailBundle): CommentDetailFragment {
            val argBundle = Bundle().apply {
                putParcelable(EXTRA_BUNDLE, bundle)
            }
            return CommentDetailFragment().apply {
                arguments = argBundle
            }
        }

        private const val EXTRA_BUNDLE = "key_bundle"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    override val screenLogSource: ScreenId = ScreenId.COMMENT_DETAIL
    /**
     * Read fresh from arguments on every access, and null when the fragment was created without
     * newInstance.
     */
    private val argumentBundle: CommentDetailBundle?
        get() = arguments?.getParcelable(EXTRA_BUNDLE)
    private val binding by dataBinding<CommentDetailBindingImpl>()

    /**
     * All four lazy view models are scoped to this fragment and need viewModelFactory to be
     * injected before their first access, which happens in onCreate after super.onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CommentDetailViewModel::class.java)
    }

    private val replyMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CommentReplyMenuViewModel::class.java)
    }

    private val confirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    private val blurredAlertDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    private val commentMenu: CommentMenuDelegate by commentMenuDelegate { viewModelFactory }
    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }

    private val keyboardAdjustMethodChanger: KeyboardAdjustMethodChanger by delegate(KeyboardAdjustMethod.RESIZE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isFirst is true only on a fresh creation; after recreation with saved state it is false.
        // Without a bundle the view model is never bound.
        argumentBundle?.let {
            viewModel.bindBundle(it, isFirst = savedInstanceState == null)
        }

        // Adds both observers in onCreate, so they follow the fragment's own lifecycle rather than
        // the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the RESIZE mode declared on the delegate above, tied to the view lifecycle
        // rather than the fragment's.
        keyboardAdjustMethodChanger.apply(viewLifecycleOwner)
        binding.setViewData(viewModel)
        // Every observer uses viewLifecycleOwner, so they are detached when the view is destroyed
        // and attached again on the next onViewCreated.
        viewModel.commentDetailEvents.observe(viewLifecycleOwner, EventObserver {
            onNavigationEventReceive(it)
        })
        viewModel.menuEvents.observe(viewLifecycleOwner, EventObserver {
            onDialogEventReceive(it)
        })
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver {
            onActionEventReceive(it)
        })
        replyMenuViewModel.actions.observe(viewLifecycleOwner, EventObserver {
            onReplyMenuEventReceive(it)
        })
        confirmationDialogViewModel.events.observe(viewLifecycleOwner, EventObserver {
            onConfirmationDialogEventReceive(it)
        })
        blurredAlertDialogViewModel.events.observe(viewLifecycleOwner, EventObserver {
            onBlurredAlertDialogEventReceive(it)
        })
    }

    /**
     * Using the `when` as an expression makes the compiler require a branch for every
     * `CommentInputAction` case. The same applies to the other `when` handlers below.
     */
    private fun onNavigationEventReceive(action: CommentInputAction) = when (action) {
        is CommentInputAction.ToUserProfile -> {
            contentNavigator.replace(userProfileRouter.createProfileFragment(action.userId))
        }
        is CommentInputAction.ToCommentLikesUsers -> {
            contentNavigator.add(CommentLikesUsersFragment.newInstance(CommentLikesUsersBundle(action.commentId)))
        }
        is CommentInputAction.ToReplyInput -> {
            contentNavigator.add(
                CommentInputFragment.newInstance(
                    CommentInputBundle(
                        inputType = CommentInputType.AddNew.Reply(
                            action.targetCommentId
                        ),
                        inputFrom = CommentInputSource.COMMENT_DETAIL,
                        mentionTarget = action.mentionTarget
                    )
                )
            )
        }
        is CommentInputAction.Dismiss -> {
            // Dismiss does not leave the screen directly; it queues the NotAvailableComment alert,
            // and leaving happens in onBlurredAlertDialogEventReceive when that alert reports
            // Dismiss.
            popUpNavigator.enqueuePopUp(
                BlurredAlertDialogFragment.newInstance(
                    this,
                    BlurredAlertDialogBundle.NotAvailableComment()
                )
            )
        }
    }.confirmEnumerated()

    private fun onActionEventReceive(action: ListAction) = when (action) {
        is ListAction.ScrollToReply -> binding.detailView.scrollToPosition(action.position)
        is ListAction.ScrollToTop -> binding.detailView.scrollToTop()
        is ListAction.ScrollToBottom -> binding.detailView.scrollToBottom()
        is ListAction.ScrollToStart -> {
            // The calls run in sequence, so the list ends at the bottom; for example, with ten
            // items it goes to position 0 first and then to the last item.
            binding.detailView.scrollToTop()
            binding.detailView.scrollToBottom()
        }
    }.confirmEnumerated()

    private fun onDialogEventReceive(action: CommentAction) = when (action) {
        is CommentAction.CommentMenu -> commentMenu.showMenu(this, action.commentId, action.target)
        is CommentAction.CommentReplyMenu -> {
            val dialog = CommentReplyMenuDialogFragment.newInstance(
                this,
                CommentReplyMenuDialogBundle(action.replyId, action.mentionTarget)
            )
            // The dialog is queued through popUpNavigator rather than shown directly, and the
            // action it picks returns through replyMenuViewModel.actions to
            // onReplyMenuEventReceive.
            popUpNavigator.enqueuePopUp(dialog)
        }
    }.confirmEnumerated()

    private fun onReplyMenuEventReceive(action: CommentReplyMenuAction) = when (action) {
        is CommentReplyMenuAction.EditCommentReply -> contentNavigator.add(
            CommentInputFragment.newInstance(
                CommentInputBundle(
                    inputType = CommentInputType.Edit.Reply(action.replyId),
                    inputFrom = CommentInputSource.COMMENT_DETAIL,
                    mentionTarget = action.mentionTarget
                )
            )
        )
        is CommentReplyMenuAction.DeleteCommentReply -> popUpNavigator.enqueuePopUp(
            ConfirmationDialogFragment.newInstance(
                this,
                ConfirmationDialogBundle.DeleteCommentReply(action.replyId)
            )
        )
        is CommentReplyMenuAction.BlockUser -> blockDelegate.showUnblockDialog(
            this@CommentDetailFragment,
            action.userId,
            action.userName
        )
        is CommentReplyMenuAction.ReportCommentReply -> contentNavigator.replace(
            ProblemReportFragment.newInstance(
                ProblemReportBundle(action.target)
            )
        )
    }.confirmEnumerated()

    // The comment menu and block delegates get the first chance to consume the event
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // A true result from either check means the event is already handled, so nothing further
        // runs. Reply deletion below is reached only for events that neither delegate takes.
        if (commentMenu.consumeEvent(event)) {
            return
        }
        if (blockDelegate.isBlockable(event)) {
            return
        }
        when (event.bundle) {
            is ConfirmationDialogBundle.DeleteCommentReply -> when (event.type) {
                // Only the Positive button deletes; any other button type falls through to Unit,
                // and so do bundles of any other kind.
                ConfirmationDialogEvent.ButtonType.Positive -> replyMenuViewModel.deleteReply(
                    (event.bundle as ConfirmationDialogBundle.DeleteCommentReply).replyId
                )
                else -> Unit
            }
            else -> Unit
        }
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only a Dismiss from the NotAvailableComment alert navigates back; other alert types and
        // other bundles are ignored.
        when (event.bundle) {
            is BlurredAlertDialogBundle.NotAvailableComment ->
                when (event.type) {
                    // This completes the flow started by the Dismiss navigation event: the comment
                    // is not available, the alert is shown, and closing the alert leaves the
                    // screen.
                    BlurredAlertDialogEvent.Type.Dismiss -> contentNavigator.goBack()
                    else -> Unit
                }
            else -> Unit
        }
    }

    /**
     * Null when there are no arguments or the bundle has no commentId; otherwise the screen log is
     * tagged with that comment.
     */
    override val screenLogContent: ScreenLogContent? get() = argumentBundle?.commentId?.let {
        ScreenLogContent.ForComment(commentId = it)
    }

    override fun onReply(commentId: String, target: CommentTarget) {
        // Opens the input screen in Edit.Comment mode for commentId, marked as coming from the
        // comment detail screen; unlike the reply paths above, it passes no mentionTarget.
        contentNavigator.add(
            CommentInputFragment.newInstance(
                CommentInputBundle(
                    inputType = CommentInputType.Edit.Comment(commentId),
                    inputFrom = CommentInputSource.COMMENT_DETAIL
                )
            )
        )
    }
}

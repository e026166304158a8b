package fm.awa.liverpool.ui.comment.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.E0_2
import androidx.navigation.fragment.navArgs
import commentdetail.CommentDetailFragmentArgs
import commentdetail.CommentDetailFragmentBase
import app.comment.detail.CommentDetailViewModel
import commentdetail.InputRequest
import app.comment.menu.CommentMenuHost
import delegate.BindingDelegates
import delegate.FragmentDelegates
import app.events.EventObserver
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.CommentDetailFragmentBinding
import fm.awa.liverpool.ui.block.BlockDelegate
import fm.awa.liverpool.ui.comment.input.CommentInputType
import comment.input.edit.CommentInputViewModel
import app.comment.menu.CommentMenuDelegate
import fm.awa.liverpool.ui.comment.reply_menu.CommentReplyMenuResult
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import app.ui.keyboard.KeyboardAdjustMethodChanger
import app.deeplink.MainViewModel
import fragment.FragmentTrait
import helper.LifecycleHelper
import lazydelegate.LazyDelegates
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import menu.CommentMenuDelegates
import navigation.ContentNavigator
import navigation.ModalNavigator
import origin.CommentOrigin
import popup.PopUpNavigator
import screen.Screen
import viewdelegate.ViewDelegates

/**
 * Shows one comment with its replies. It also hosts the comment input and the comment menu, and
 * routes dialog results back to the detail view model.
 */
class CommentDetailFragment : CommentDetailFragmentBase(), FragmentTrait, LoggingScreen, CommentMenuHost {
    lateinit var viewModelFactory: E0_2
    lateinit var contentNavigator: ContentNavigator
    override lateinit var modalNavigator: ModalNavigator
    override lateinit var popUpNavigator: PopUpNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    lateinit var lifecycleHelper: LifecycleHelper

    private val navArgs: CommentDetailFragmentArgs by navArgs()
    private val screen = Screen.COMMENT_DETAIL
    private val binding: CommentDetailFragmentBinding by BindingDelegates.dataBinding(this)
    /**
     * This one is scoped to the activity and shared with it. The two view models below belong to
     * this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val commentDetailViewModel: CommentDetailViewModel by viewModels()
    private val commentInputViewModel: CommentInputViewModel by viewModels()
    private val commentMenu: CommentMenuDelegate by CommentMenuDelegates.commentMenuDelegate()
    override val blockDelegate: BlockDelegate by LazyDelegates.lazyDelegate { this }
    private val keyboardAdjustMethodChanger: KeyboardAdjustMethodChanger by ViewDelegates.keyboardAdjustMethodChanger()

    override fun m0() {
        super.m0()

        // Only one listener exists per result key. Registering the same key again replaces the
        // earlier listener.
        setFragmentResultListener(CommentReplyMenuResult.requestKey()) { _, result ->
            commentDetailViewModel.onReplyMenuResult(result)
        }
        setFragmentResultListener(BlurredAlertResult.resultKey()) { _, result ->
            commentDetailViewModel.onBlurredAlertResult(result)
        }
        setFragmentResultListener(ConfirmationDialogResult.resultKey()) { _, result ->
            commentDetailViewModel.onConfirmationResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val target = navArgs.bundle

        commentDetailViewModel.also {
            it.bundle = target
            // Null, empty or whitespace-only replyId gives false. For example, " " gives false and
            // "r1" gives true.
            it.hasReplyId.set(!target.replyId.isNullOrBlank())
            // Asks for the comment input only on the first creation
            if (savedInstanceState == null && target.showInput) {
                // The request is stored now, before any view exists. The inputRequest observer
                // added in onViewCreated then receives it.
                it.inputRequest.value = InputRequest(target.commentId, null)
            }
        }

        lifecycle.addObserver(commentDetailViewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // The block passed here refreshes the comment detail whenever FragmentDelegates invokes
        // it.
        FragmentDelegates.bindToActivity(u0(), this) {
            commentDetailViewModel.refresh()
        }
    }

    override fun screenLogContent(): ScreenLogContent {
        return ScreenLogContent.ForComment(navArgs.bundle.commentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached to the view lifecycle, so the keyboard adjust change lasts only as long as this
        // view.
        keyboardAdjustMethodChanger.attach(viewLifecycleOwner)
        binding.setMainViewModel(mainViewModel)
        binding.setViewModel(commentDetailViewModel)

        // Links the two view models: requests from the detail screen open the comment input.
        commentDetailViewModel.inputRequest.observe(viewLifecycleOwner, EventObserver { request ->
            commentInputViewModel.onInputRequest(request)
        })
        commentDetailViewModel.viewEvent.observe(viewLifecycleOwner, EventObserver { event ->
            commentMenu.show(event)
        })
        commentDetailViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigation ->
            contentNavigator.navigate(navigation)
        })
        // Navigation from the input view model is shown through popUpNavigator, not
        // contentNavigator.
        commentInputViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            popUpNavigator.show(event)
        })
    }

    override fun onEditCommentRequested(target: CommentTarget, commentId: String) {
        // Edits always report CommentOrigin.COMMENT_DETAIL as their origin, whatever the target.
        commentInputViewModel.showInput(
            CommentInputType.Edit.Comment(commentId),
            CommentOrigin.COMMENT_DETAIL,
            null,
        )
    }

    override fun screen(): Screen = screen
}

/*
 * Hosts the comment input screen and relays what it does to its caller as fragment results. On
 * resume it marks the input as shown in the activity-scoped MainViewModel. Action events from
 * CommentInputViewModel are split by input type: AddNew publishes two results (the type's bundle
 * and a hasComments flag) under CommentInputBottomSheetFragment.RESULT_KEY, while Edit publishes
 * only the type's bundle under CommentEditInputBottomSheetFragment.RESULT_KEY.
 */
package fm.awa.liverpool.ui.comment.input

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.databinding.dataBinding
import commentinput.BaseCommentInputFragment
import fm.awa.liverpool.databinding.CommentInputFragmentBinding
import app.deeplink.MainViewModel
import fragmenthelper.FragmentHelper
import app.events.EventObserver

class CommentInputFragment : BaseCommentInputFragment() {
    private val binding by dataBinding<CommentInputFragmentBinding>()
    private val commentInputViewModel: CommentInputViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added in onCreate, so the view model's observer follows the fragment lifecycle rather
        // than the shorter view lifecycle.
        lifecycle.addObserver(commentInputViewModel.lifecycleObserver)
    }

    override fun onResume() {
        FragmentHelper.onResumed(this)
        mainViewModel.setCommentInputShown(true)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(commentInputViewModel)

        commentInputViewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(::onActionEventReceived))
        commentInputViewModel.focusRequest.observe(viewLifecycleOwner) {
            // Posting defers the focus request until the main thread has run the work already
            // queued for the view.
            view.post {
                view.requestFocus()
            }
        }
    }

    private fun onActionEventReceived(event: CommentInputActionEvent) {
        // The destructuring depends on the component order of CommentInputActionEvent: type first,
        // then hasComments.
        val (type, hasComments) = event
        when (type) {
            is CommentInputType.AddNew -> {
                // Result keys take the form "<sheet key>:<suffix>". A listener must register the
                // exact composed string, for example RESULT_KEY + ":hasComments".
                FragmentHelper.setResult(
                    fragment = this,
                    resultKey = CommentInputBottomSheetFragment.RESULT_KEY + ":" + CommentInputType.RESULT_KEY,
                    result = type.getResultBundle(),
                )
                FragmentHelper.setResult(
                    fragment = this,
                    resultKey = CommentInputBottomSheetFragment.RESULT_KEY + ":" + "hasComments",
                    result = bundleOf("hasComments" to hasComments)
                )
            }

            is CommentInputType.Edit -> {
                FragmentHelper.setResult(
                    fragment = this,
                    resultKey = CommentEditInputBottomSheetFragment.RESULT_KEY + ":" + CommentInputType.RESULT_KEY,
                    result = type.getResultBundle(),
                )
            }
        }
    }
}

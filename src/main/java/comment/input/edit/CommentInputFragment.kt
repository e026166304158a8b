/*
 * Hosts the comment input screen. It reads a CommentInputBundle from its arguments, hands it to
 * CommentInputViewModel and binds that view model as the layout state. It then reacts to three
 * event streams. Navigation events pop the back stack, close through the content navigator, or
 * show the keyboard on the edit or input view. A draft-deletion request queues a confirmation
 * dialog, and a positive answer from it calls dismiss on the view model.
 */
package comment.input.edit

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.input.CommentInputBundle
import app.ui.binding.CommentInputBinding as CommentInputFragmentBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.ui.util.hideKeyboard
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import javax.inject.Inject
import ui.databinding.dataBinding

class CommentInputFragment : DaggerFragment(R.layout.comment_input_fragment), MainUiMarker, ConditionCheck {

    companion object {
        /**
         * The bundle is stored under "key_bundle", the same key onCreate reads, so the two must
         * change together.
         */
        fun newInstance(bundle: CommentInputBundle): CommentInputFragment {
            return CommentInputFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var popUpNavigator: PopUpManager
    @Inject lateinit var contentNavigator: FragmentNavigator

    private val binding by dataBinding<CommentInputFragmentBinding>()

    /**
     * Lazy, so it is not read before DaggerFragment has injected viewModelFactory; it is scoped to
     * this fragment.
     */
    private val commentInputViewModel: CommentInputViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CommentInputViewModel::class.java)
    }

    /**
     * Carries the results of the confirmation dialog queued in onDialogEventReceived.
     */
    private val draftViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * Inverts canClose, so check returns true exactly when the view model says the screen cannot
     * close yet.
     */
    override fun check() = !commentInputViewModel.canClose()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing savedInstanceState == null lets the view model tell first creation from
        // recreation. Without arguments nothing is applied.
        arguments?.getParcelable<CommentInputBundle>("key_bundle")?.also { bundle ->
            commentInputViewModel.applyInputBundle(bundle, savedInstanceState == null)
        }

        // Tied to the fragment lifecycle rather than the view lifecycle, so it outlives view
        // recreation.
        lifecycle.addObserver(commentInputViewModel.disposableObserver)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view still exists.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = commentInputViewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed. A
        // recreated view therefore registers fresh ones without duplicates.
        commentInputViewModel.navigation.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceived))
        commentInputViewModel.events.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceived))
        draftViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceived))
    }

    private fun onNavigationEventReceived(navigation: CommentInputNavigation) = when (navigation) {
        CommentInputNavigation.NavigateBack -> parentFragmentManager.popBackStack()
        CommentInputNavigation.CloseComment -> contentNavigator.goBack()
        is CommentInputNavigation.ShowKeyboard -> {
            if (navigation.isEdit) {
                binding.editView.focusAndShowKeyboard()
            } else {
                binding.inputView.showKeyboard()
            }
        }
    }.confirmEnumerated()

    private fun onDialogEventReceived(event: CommentInputDialogEvent) {
        when (event) {
            CommentInputDialogEvent.DeleteDraftRequest -> {
                popUpNavigator.enqueuePopUp(
                    ConfirmationDialogFragment.newInstance(
                        this,
                        ConfirmationDialogBundle.DeleteCommentDraft()
                    )
                )
            }
        }.confirmEnumerated()
    }

    private fun onConfirmationDialogEventReceived(event: ConfirmationDialogEvent) {
        // Only a positive answer on the draft-deletion dialog acts; every other bundle or button
        // type is ignored.
        when (event.bundle) {
            is ConfirmationDialogBundle.DeleteCommentDraft -> {
                when (event.type) {
                    ConfirmationDialogEvent.ButtonType.Positive -> commentInputViewModel.dismiss()
                    else -> {}
                }
            }
            else -> {}
        }
    }
}

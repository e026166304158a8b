/*
 * Hosts the share-action bottom sheet. onCreateDialog creates SelectShareActionDialog, passes the
 * fragment-scoped view model in as both listener and binding view model, and loads the parcelable
 * bundle from the arguments. onCreate observes the view model's events and turns each one into an
 * activity launch or nothing, then dismisses the sheet.
 */
package app.share.action

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.liverpool.ui.share.select_action.SelectShareActionDialogBundle
import javax.inject.Inject

class SelectShareActionDialogFragment : DismissNotifyingBottomSheet() {

    companion object {
        /**
         * Stores the bundle under KEY_BUNDLE in the arguments so that onCreateDialog can read it
         * back.
         */
        fun newInstance(bundle: SelectShareActionDialogBundle): SelectShareActionDialogFragment {
            val fragment = SelectShareActionDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable(KEY_BUNDLE, bundle)
            fragment.arguments = arguments
            return fragment
        }

        private const val KEY_BUNDLE = "key_bundle"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built lazily with this fragment as owner, so onCreate and onCreateDialog
     * get the same instance. Accessing it before viewModelFactory is assigned throws, because that
     * field is lateinit.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectShareActionViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SelectShareActionDialog(requireActivity())

        dialog.setListener(viewModel)
        dialog.setViewModel(viewModel)

        val arguments = this.arguments
        // With no arguments, or no bundle stored under the key, the view model gets no title,
        // actions or share type.
        if (arguments != null) {
            val bundle: SelectShareActionDialogBundle? = arguments.getParcelable(KEY_BUNDLE)
            if (bundle != null) {
                viewModel.setBundle(bundle)
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.events.observe(this, EventObserver(this::onActionEventReceive))
    }

    private fun onActionEventReceive(event: SelectShareActionEvent) {
        when (event) {
            is SelectShareActionEvent.Dismiss -> Unit
            is SelectShareActionEvent.OpenIntent -> {
                startActivity(event.intent)
            }
            is SelectShareActionEvent.ShareAppSelected -> {
                startActivity(event.app.getIntent())
            }
        }

        // This runs for every event type, so Dismiss closes the sheet and does nothing else.
        dismiss()
    }
}

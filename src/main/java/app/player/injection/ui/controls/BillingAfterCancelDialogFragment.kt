/*
 * Hosts BillingAfterCancelDialog as a bottom-sheet fragment that reports one fixed screen id for
 * screen logging. newInstance stores the bundle in the fragment arguments. onCreate attaches the
 * view model's disposable observer and the logging observer to the fragment lifecycle.
 * onCreateDialog then makes the view model the close listener and text source, and fills the texts
 * from the bundle.
 */
package app.player.injection.ui.controls

import fm.awa.liverpool.ui.billing.cancel.after.BillingAfterCancelDialogBundle
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

internal class BillingAfterCancelDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: BillingAfterCancelDialogBundle): BillingAfterCancelDialogFragment = BillingAfterCancelDialogFragment().apply { arguments = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) } }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    private val screenType = ScreenId.VOLUNTARY_AT_FIRST

    override var screenLogContent: ScreenLogContent? = null

    /**
     * Built on first use from the injected factory, so viewModelFactory must already be injected
     * when onCreate or onCreateDialog first reads this.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BillingAfterCancelViewModel::class.java)
    }

    override val screenLogSource: ScreenId get() = screenType


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(this.viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BillingAfterCancelDialog(requireActivity())
        dialog.setCloseListener(viewModel)
        dialog.setTexts(viewModel.texts)
        val bundle = arguments?.getParcelable<BillingAfterCancelDialogBundle>(KEY_BUNDLE)
        // With no bundle in the arguments the dialog still shows, but its texts are never filled.
        if (bundle != null) {
            viewModel.populateTexts(requireContext(), bundle)
        }
        return dialog
    }
}

/*
 * Hosts BillingLeftDaysWebDialog and reports itself for screen logging under a fixed screen id. A
 * caller builds the fragment with newInstance, which stores the parcelable bundle in the
 * arguments. onCreateDialog reads the bundle back and hands it to the view model, which also
 * serves as the button listener and supplies the view state. onCreate adds the logging observer
 * and the view model's disposable observer to the fragment lifecycle, so both injected fields must
 * be set before it runs.
 */
package app.billing.left_days.web

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.billing.left_days.web.BillingLeftDaysForWebDialogBundle
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

class BillingLeftDaysWebDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    override val screenLogSource: ScreenId get() = screenType

    override var screenLogContent: ScreenLogContent? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private val screenType = ScreenId.VOLUNTARY_ON_STRIPE

    /**
     * Lazy so the injected factory is read only on first use; the view model is scoped to this
     * fragment.
     */
    private val viewModel: BillingLeftDaysWebViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BillingLeftDaysWebViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BillingLeftDaysWebDialog(requireActivity()).apply {
            setListener(viewModel)
            bindState(viewModel.viewState)
            // With no arguments or no bundle under KEY_BUNDLE, the dialog still shows, but with
            // empty texts.
            arguments?.getParcelable<BillingLeftDaysForWebDialogBundle>(KEY_BUNDLE)?.let {
                viewModel.bindBundle(requireContext(), it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    companion object BillingLeftDaysWebDialogFragmentFactory {
        const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: BillingLeftDaysForWebDialogBundle): BillingLeftDaysWebDialogFragment {
            return BillingLeftDaysWebDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }
}

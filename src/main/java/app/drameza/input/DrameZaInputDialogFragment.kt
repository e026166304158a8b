/*
 * Bottom-sheet fragment that builds the input dialog and wires it to a DrameZaInputViewModel
 * scoped to the target fragment, so the fragment that opened the sheet can observe the same
 * actionEvent. newInstance stores the bundle in arguments and sets the target. onCreateDialog then
 * attaches the view model as listener and state source and loads the bundle into it.
 */
package app.drameza.input

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.inview.InViewOwner
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.liverpool.ui.setting.about.staff.input.DrameZaInputDialogBundle
import javax.inject.Inject

class DrameZaInputDialogFragment : DismissNotifyingBottomSheet() {

    companion object FragmentFactory {
        fun newInstance(
            target: Fragment,
            bundle: DrameZaInputDialogBundle
        ): DrameZaInputDialogFragment =
            DrameZaInputDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
                // The target fragment is what the view model is looked up from; without it
                // viewModel is null and the dialog gets no listener, state or bundle.
                setTargetFragment(target, 0)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy so the injected viewModelFactory exists before first use; resolving against
     * targetFragment rather than this fragment shares the instance with the caller.
     */
    private val viewModel: DrameZaInputViewModel? by lazy {
        targetFragment?.let {
            ViewModelProvider(
                it,
                viewModelFactory
            ).get(DrameZaInputViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DrameZaInputDialog(requireActivity()).apply {
            setListener(viewModel)
            setState(viewModel?.state)
            // Each time the dialog is created, loadBundle writes currentValue into the shared
            // state, replacing any text the view model already held.
            arguments
                ?.getParcelable<DrameZaInputDialogBundle>("key_bundle")
                ?.also {
                    viewModel?.loadBundle(it)
                }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the injected observer on this fragment's lifecycle so it receives events from
        // creation on.
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}

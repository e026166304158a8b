/*
 * Shows ResetEmailDialog as this bottom sheet's dialog and links it to ResetEmailViewModel, which
 * serves as both the confirm listener and the bound view model. The fragment observes the view
 * model's navigation events so it can close itself. It also ties the view model's disposable
 * observer to its own lifecycle in onCreate.
 */
package app.ui.setting.resetemail

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.events.EventObserver
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

class ResetEmailDialogFragment : DismissNotifyingBottomSheet() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: ResetEmailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResetEmailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val disposableObserver = viewModel.disposableObserver
        lifecycle.addObserver(disposableObserver)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val resetEmailDialog = ResetEmailDialog(context)
        // The same view model instance handles confirmation here and supplies the form below, so
        // the entered email is what it sends.
        resetEmailDialog.setListener(viewModel)
        resetEmailDialog.setQuality(viewModel)

        val state = viewModel.state
        // The fragment is the lifecycle owner for this observer, and a Dismissed event dismisses
        // the whole fragment, not only the dialog.
        state.observe(this, EventObserver(::onNavigationEventReceive))

        return resetEmailDialog
    }

    private fun onNavigationEventReceive(event: ResetEmailDialogNavigation) {
        when (event) {
            is ResetEmailDialogNavigation.Dismissed -> {
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(): ResetEmailDialogFragment {
            return ResetEmailDialogFragment()
        }
    }
}

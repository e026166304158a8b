package alert

import android.app.Dialog
import ui.blurred.alert.BlurredAlertDialog
import ui.blurred.alert.BlurredAlertViewModel

/**
 * Button taps of the compact blurred alert: each goes to the view model, which answers through
 * its dialog event; the fragment then closes the dialog.
 */
class BlurredAlertDialogListener(
    private val viewModel: BlurredAlertViewModel,
    @Suppress("unused") private val dialog: Dialog
) : BlurredAlertDialog.ButtonListener {

    override fun onNegativeClick() {
        viewModel.onNegativeClick()
    }

    override fun onPositiveClick() {
        viewModel.onPositiveClick()
    }
}

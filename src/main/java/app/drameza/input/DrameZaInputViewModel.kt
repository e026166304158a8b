/*
 * Holds the dialog's text and opening bundle and turns clicks into one-shot DialogAction events.
 * loadBundle must run first: onPositiveClicked sends nothing until a bundle is stored, while
 * onNegativeClicked always dispatches.
 */
package app.drameza.input

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import fm.awa.liverpool.ui.setting.about.staff.input.DrameZaInputDialogBundle
import javax.inject.Inject

class DrameZaInputViewModel
@Inject
constructor(
) : ViewModel(), DrameZaInputDialog.Listener {

    private var bundle: DrameZaInputDialogBundle? = null

    val state = DrameZaInputDialog.InputHolder()

    val actionEvent = SingleLiveEvent<DialogAction>()

    fun loadBundle(bundle: DrameZaInputDialogBundle) {
        this.bundle = bundle
        state.state.set(bundle.currentValue)
    }

    override fun onPositiveClicked() {
        // Sends the current text, which may differ from currentValue after editing.
        bundle?.also { b ->
            actionEvent.dispatchValue(DialogAction.OnPositiveButtonClicked(b.type, state.state.get()))
        }
    }

    override fun onNegativeClicked() {
        actionEvent.dispatchValue(DialogAction.OnNegativeButtonClicked)
    }
}

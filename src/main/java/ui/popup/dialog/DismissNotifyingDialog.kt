/*
 * A fragment-scoped PopUp built on BaseBottomSheetDialogFragment. Each listener added with
 * addDismissListener is called, in the order added, after the framework's dismissal in onDismiss.
 */
package ui.popup.dialog

import android.content.DialogInterface
import app.injection2.BaseBottomSheetDialogFragment
import ui.popup.PopUp

abstract class DismissNotifyingDialog : BaseBottomSheetDialogFragment(), PopUp {
    private val dismissListeners = mutableListOf<PopUp.DismissListener>()

    override val type: PopUp.PopUpType
        get() = PopUp.PopUpType.CURRENT_FRAGMENT_ONLY

    override fun addDismissListener(dismissListener: PopUp.DismissListener) {
        dismissListeners.add(dismissListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach { it.onDismiss() }
    }
}

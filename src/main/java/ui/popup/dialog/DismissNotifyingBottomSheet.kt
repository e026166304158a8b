/*
 * A dialog fragment that acts as a fragment-scoped PopUp. It calls each registered dismiss
 * listener, in the order added, after the framework's own dismissal work, and
 * show(fragmentManager) delegates to the tagged DialogFragment show.
 */
package ui.popup.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import ui.popup.PopUp

abstract class DismissNotifyingBottomSheet : dagger.android.support.DaggerAppCompatDialogFragment(), PopUp {

    private val dismissListeners: MutableList<PopUp.DismissListener> = mutableListOf()

    override val type: PopUp.PopUpType
        get() = PopUp.PopUpType.CURRENT_FRAGMENT_ONLY

    override fun addDismissListener(dismissListener: PopUp.DismissListener) {
        dismissListeners.add(dismissListener)
    }

    override fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "")
    }

    /**
     * super runs first, so the fragment's dismissal is handled before the store is told to show
     * the next pop-up.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach {
            it.onDismiss()
        }
    }
}

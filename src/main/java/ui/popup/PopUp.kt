/*
 * Declares what a queued pop-up must provide: a scope type, show, dismiss and dismiss callbacks.
 */
package ui.popup

import androidx.fragment.app.FragmentManager

interface PopUp {

    enum class PopUpType {
        CURRENT_FRAGMENT_ONLY,
        REMAIN_OVER_FRAGMENTS
    }

    interface DismissListener {
        fun onDismiss()
    }

    val type: PopUpType

    fun show(fragmentManager: FragmentManager)
    fun addDismissListener(dismissListener: DismissListener)
    fun dismiss()
}

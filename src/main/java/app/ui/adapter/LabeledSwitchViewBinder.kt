/*
 * Static helpers for LabeledSwitchView that set its enabled state, read and set the switch, and
 * attach an InverseBindingListener. They give two-way data binding a getter, a setter and a change
 * hook for the switch.
 */
package app.ui.adapter

import androidx.databinding.InverseBindingListener
import fm.awa.liverpool.ui.common.view.LabeledSwitchView

object LabeledSwitchViewBinder {

    @JvmStatic
    fun setEnabled(view: LabeledSwitchView, value: Boolean) {
        view.setIsEnabled(value)
    }

    @JvmStatic
    fun isSwitchChecked(view: LabeledSwitchView): Boolean =
        view.isSwitchChecked()

    @JvmStatic
    fun setSwitchChecked(view: LabeledSwitchView, value: Boolean) {
        view.setSwitchChecked(value)
    }

    @JvmStatic
    fun setOnCheckedChangedListener(
        view: LabeledSwitchView,
        listener: InverseBindingListener?
    ) {
        view.onSwitchCheckedChangedBindingListener = listener
    }
}

/*
 * Static helpers for DialogMenuSwitchView that read the switch state, set it, and store an
 * InverseBindingListener on the view. Together they are the getter, setter and change hook that
 * two-way data binding needs for the switch.
 */
package app.ui.adapter

import androidx.databinding.InverseBindingListener
import fm.awa.liverpool.ui.common.view.DialogMenuSwitchView

object DialogMenuSwitchViewBinder {

    @JvmStatic
    fun isSwitchChecked(view: DialogMenuSwitchView): Boolean {
        return view.isSwitchChecked
    }

    @JvmStatic
    fun setChecked(view: DialogMenuSwitchView, value: Boolean) {
        view.setSwitchChecked(value)
    }

    @JvmStatic
    fun setOnCheckedChangedListener(view: DialogMenuSwitchView, listener: InverseBindingListener?) {
        view.onSwitchCheckedChangedBindingListener = listener
    }
}

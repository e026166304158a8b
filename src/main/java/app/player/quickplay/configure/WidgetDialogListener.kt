/*
 * Events from the widget configure dialog: choosing a type, toggling shuffle, cancelling and
 * confirming.
 */
package app.player.quickplay.configure

import fm.awa.data.quick_play.dto.QuickPlayWidgetType

interface WidgetDialogListener {
    fun onWidgetSelected(widget: QuickPlayWidgetType)
    fun onShuffleChanged(isChecked: Boolean, isPressed: Boolean)
    fun onCancelClicked()
    fun onConfirmClicked()
}

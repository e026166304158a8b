/*
 * Wraps one QuickPlayWidgetAdapter in a CompositeBinder and exposes it as a BinderAdapter through
 * stateHolder. The setters pass the types, the selected key and the shuffle flag straight to the
 * adapter. setCallbacks joins the adapter's row events to a WidgetDialogListener.
 */
package app.player.quickplay.configure

import android.content.Context
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.ui.pager.BinderAdapter
import fm.awa.data.quick_play.dto.QuickPlayWidgetType

internal class WidgetListController(context: Context) {
    // Relays item events from the adapter to the dialog listener.
    private class WidgetEventForwarder(private val listener: WidgetDialogListener?) : QuickPlayWidgetAdapter.WidgetSelectionListener {
        override fun onWidgetSelected(widgetType: QuickPlayWidgetType) {
            listener?.onWidgetSelected(widgetType)
        }

        override fun onWidgetToggled(widgetType: QuickPlayWidgetType, isChecked: Boolean, isPressed: Boolean) {
            // The widget type is dropped, so the shuffle change applies to whichever key the
            // listener holds as selected, not necessarily the toggled row.
            listener?.onShuffleChanged(isChecked, isPressed)
        }
    }

    private val adapter = QuickPlayWidgetAdapter(context)
    val stateHolder = BinderAdapter(CompositeBinder(ArrayList<ItemBinder2>().apply { add(adapter) }))

    fun setWidgetTypes(types: List<QuickPlayWidgetType>?) {
        adapter.widgetTypes = types
    }

    fun setActiveWidgetKey(key: String?) {
        adapter.activeWidgetKey = key
    }

    fun setActiveWidgetShuffle(shuffled: Boolean) {
        adapter.activeWidgetShuffle = shuffled
    }

    fun setCallbacks(callbacks: WidgetDialogListener?) {
        // Each call replaces the previous forwarder. Passing null gives a forwarder that ignores
        // every event.
        adapter.listener = WidgetEventForwarder(callbacks)
    }
}

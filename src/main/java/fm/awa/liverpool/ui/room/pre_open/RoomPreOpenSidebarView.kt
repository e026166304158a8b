/*
 * A sidebar that shows a RecyclerView backed by RoomPreOpenSidebarAdapter. setOwner builds a new
 * parameter for the adapter and, only when that parameter differs from the current one, stores it,
 * rebinds the rows and starts a SidebarTransition over the divider and the list.
 */
package fm.awa.liverpool.ui.room.pre_open

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fm.awa.liverpool.databinding.SidebarViewRoomPreOpenBinding
import roompreopen.RoomPreOpenSidebarAdapter
import roomsidebar.RoomPreOpenSidebarParam
import app.inview.ViewStateCallback
import viewanimation.SidebarTransition

class RoomPreOpenSidebarView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    val adapter = RoomPreOpenSidebarAdapter()
    val binding = SidebarViewRoomPreOpenBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        with(binding) {
            // The adapter is attached at construction, so it is already in place before any
            // setOwner call.
            recyclerView.adapter = adapter
        }
    }

    fun setOwner(isOwner: Boolean) {
        // The second argument is always false here, so the parameter changes only with isOwner.
        val param = RoomPreOpenSidebarParam(isOwner, false)
        // Nothing to update when the owner state is unchanged
        if (param == adapter.param) {
            return
        }
        adapter.param = param
        // All rows are rebound because the parameter applies to the whole adapter, not to a single
        // item.
        adapter.notifyDataSetChanged()
        // Runs only after a real change. For example, calling setOwner(true) twice starts the
        // animation once, because the second call returns at the equality check.
        SidebarTransition(binding.divider, binding.recyclerView, ViewStateCallback(param, 3, this)).start()
    }

    companion object {
        const val defaultValue = 0
    }
}

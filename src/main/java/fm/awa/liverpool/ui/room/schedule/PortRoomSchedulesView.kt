/*
 * Shows the room schedule in a vertical list inside this FrameLayout, under a layout that also
 * reacts to the mini player. Room results and the navigation listener go to a list component whose
 * adapter backs the list. Mini player state skips the component and goes straight to the binding,
 * so the layout's bound expressions handle it.
 */
package fm.awa.liverpool.ui.room.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.room.model.RoomMeta
import app.ui.binding.MiniPlayerRecyclerBinding7
import app.ui.util.disableItemAnimations
import app.roomschedule.RoomScheduleListComponent
import app.roomschedule.RoomScheduleListener
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortRoomSchedulesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val controller = RoomScheduleListComponent(context)

    /**
     * The layout is named explicitly and the result is typed as this binding class; true attaches
     * the inflated layout to this view.
     */
    private val binding: MiniPlayerRecyclerBinding7 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_schedules_view, this, true)

    init {
        binding.run {
            recyclerView.disableItemAnimations().apply {
                layoutManager = LinearLayoutManager(context)
                // getComponent() supplies the adapter, the same component that receives rooms in
                // setRooms.
                setAdapter(controller.getComponent())
                setHasFixedSize(true)
            }
        }
    }

    fun setListener(listener: RoomScheduleListener?) {
        controller.setNavigationListener(listener)
    }

    fun setRooms(rooms: RealmResults<RoomMeta>?) {
        controller.submitRooms(rooms)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // Only the binding variable is set here; the list and its component do not see this state.
        binding.setMiniPlayerState(state)
    }
}

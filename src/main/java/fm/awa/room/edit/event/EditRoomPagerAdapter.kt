/*
 * Supplies the pages of the room-edit pager. Each position is mapped through EditRoomTab to either
 * the room edit page or the queue management page, and both are built from the same room id. The
 * page count comes from EditRoomTab using the management flag.
 */
package fm.awa.room.edit.event

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import fm.awa.liverpool.ui.room.edit.EditRoomBundle
import room.edit.ui.EditRoomFragment
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementBundle
import app.room.queue.management.QuaraTiaManagementFragment

class EditRoomPagerAdapter(private val roomId: String?, fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    private var managementVisible = false

    fun setManagementVisible(visibility: Boolean) {
        managementVisible = visibility
        // Without this the pager keeps its old page count after the flag changes.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return EditRoomTab.toKey(!managementVisible)
    }

    override fun getItem(position: Int): Fragment {
        // A position that EditRoomTab maps to neither tab throws, so getCount must never count
        // more pages than this when covers.
        val tab = EditRoomTab.fromKey(position)
        return when (tab) {
            EditRoomTab.EDIT -> {
                val editRoomBundle = EditRoomBundle(roomId)
                EditRoomFragment.newInstance(editRoomBundle)
            }

            EditRoomTab.QUEUE_MANAGEMENT -> {
                val quaraTiaManagementBundle = QuaraTiaManagementBundle(roomId)
                QuaraTiaManagementFragment.newInstance(quaraTiaManagementBundle)
            }

            else -> throw RuntimeException("EditRoomPagerPosition not found. position = $position")
        }
    }
}

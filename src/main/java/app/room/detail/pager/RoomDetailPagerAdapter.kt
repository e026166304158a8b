/*
 * Supplies the pages of the room detail pager. Each position maps through RoomEditTab to a
 * queue-management or detail fragment for the same roomId. The page count comes from
 * RoomEditTab.valueFor applied to the queue flag, which setQueueEnabled changes before asking the
 * pager to rebuild.
 */
package app.room.detail.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.FragmentStatePagerAdapter

import app.room.child.RoomDetailFragment
import app.room.queue.management.QuaraTiaManagementFragment

import fm.awa.liverpool.ui.room.detail.RoomDetailBundle
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementBundle

class RoomDetailPagerAdapter(private val roomId: String, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {

    private var queueEnabled = false

    override fun getItem(position: Int): Fragment =
        when (RoomEditTab.fromValue(position)) {
            RoomEditTab.QUEUE_MANAGEMENT -> QuaraTiaManagementFragment.newInstance(QuaraTiaManagementBundle(roomId))
            RoomEditTab.DETAIL -> RoomDetailFragment.newInstance(RoomDetailBundle(roomId))
            // A position with no matching tab fails at once instead of producing a blank page.
            null -> throw RuntimeException("RoomDetailPagerPosition not found. position = $position")
        }

    override fun getCount(): Int = RoomEditTab.valueFor(queueEnabled)

    fun setQueueEnabled(enable: Boolean) {
        // The flag is stored first because getCount() reads it.
        queueEnabled = enable
        // This makes the pager call getCount again, so toggling the flag can add or drop pages.
        notifyDataSetChanged()
    }

}

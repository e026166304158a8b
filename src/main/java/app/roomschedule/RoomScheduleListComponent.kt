/*
 * Assembles the schedule list adapter from four binders: a spacer built with 24, the room rows, an
 * empty-state message and a spacer built with 40. CompositeBinder combines them in that order.
 * Callers pass rooms through submitRooms and a listener through setNavigationListener, and both
 * reach the same RoomScheduleBinder.
 */
package app.roomschedule

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.room.model.RoomMeta
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import io.realm.RealmResults

class RoomScheduleListComponent(context: Context) {

    private val imageRequestConfig = ArtworkConfig(context)
    private val adapter = RoomScheduleBinder(
        context = context,
        entityImageRequestConfig = imageRequestConfig
    )
    private val emptyMessageComponent = MessageLineItem(
        messageResId = R.string.room_schedule_empty_message,
        padding = Padding.FACTORY.fromDpIds(context = context, topId = 120, bottomId = 120)
    )
    private val component =
        BinderAdapter(
            CompositeBinder(
                SpaceLineBinder(24),
                adapter,
                emptyMessageComponent,
                SpaceLineBinder(40)
            )
        )

    internal fun getComponent(): BinderAdapter = component

    fun setNavigationListener(listener: RoomScheduleListener?) {
        // Accepted because RoomScheduleListener extends RoomScheduleClickListener; passing null
        // detaches clicks.
        adapter.clickListener = listener
    }

    fun submitRooms(rooms: RealmResults<RoomMeta>?) {
        // The message shows only for a non-null, empty result; null rooms leave it hidden.
        emptyMessageComponent.visibility = rooms?.isEmpty().orFalse()
        adapter.setItems(rooms)
    }

}

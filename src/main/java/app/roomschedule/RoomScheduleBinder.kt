/*
 * Turns each RoomMeta in the list into a RoomScheduleLineView row. bindView reads the item and the
 * one before it. createParam builds an immutable Param from them through the two shared
 * formatters. The view gets that Param plus a click listener that reports the room id to
 * clickListener. A date header appears only when a room's date differs from the previous row's, so
 * headers group by date only when the items arrive in start order.
 */
package app.roomschedule

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import app.room.model.RoomMeta
import app.room.model.startAtSeconds
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import java.text.SimpleDateFormat
import java.util.Locale

class RoomScheduleBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<RoomMeta, RoomScheduleLineView>() {

    /**
     * Set by the owning component; while it is null, clicks are ignored.
     */
    var clickListener: RoomScheduleClickListener? = null
    override val layoutResId = fm.awa.liverpool.R.layout.room_schedule_line_view

    interface RoomScheduleClickListener {
        fun onRoomClick(roomId: String, position: Int)
    }

    /**
     * Both formatters use the device's default locale and take their patterns from string
     * resources; they are created once per binder and reused for every row.
     */
    private val dateFormat = SimpleDateFormat(context.getString(R.string.room_schedule_date_format), Locale.getDefault())
    private val timeFormat = SimpleDateFormat(context.getString(R.string.room_schedule_time_format), Locale.getDefault())

    override fun createView(context: Context) = RoomScheduleLineView(context)


    override fun bindView(
        view: RoomScheduleLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Row 0 has no predecessor, so its date label is always kept.
        val beforeItem = if (position == 0) null else getItem(position - 1)
        val item = getItem(position) ?: return

        val param = createParam(item, beforeItem)
        view.setParam(param)
        view.setListener(View.OnClickListener {
            // The position is looked up when the click happens rather than captured at bind time,
            // so it stays current after items shift; a null result drops the click.
            getBinderPosition(holder)?.let {
                clickListener?.onRoomClick(param.roomId, it)
            }
        })
    }

    private fun createParam(room: RoomMeta, beforeRoom: RoomMeta?): Param {
        // The label is kept only if it differs from the previous room's formatted date: rooms
        // starting at 10:00 and 15:00 on the same day give the second one a null dateLabel, hiding
        // its header.
        val onAirDateStr = formatDate(room)
        return Param(
            roomId = room.id,
            imageRequest = EntityImageRequest.from(
                room = room,
                imageSizeType = ImageSize.Type.THUMBNAIL,
                config = entityImageRequestConfig
            ),
            timeLabel = formatTime(room),
            title = room.imageUrl,
            ownerName = room.ownerNameOrDefault(context),
            dateLabel = onAirDateStr.takeIf { it != beforeRoom?.let { beforeRoom -> formatDate(beforeRoom) } }
        )
    }

    data class Param(
        val roomId: String,
        override val imageRequest: EntityImageRequest,
        override val timeLabel: String,
        override val title: String,
        override val ownerName: String,
        override val dateLabel: String?
    ) : RoomScheduleLineView.RoomScheduleLineParam

    private fun formatDate(room: RoomMeta): String {
        // startAtSeconds is converted because SimpleDateFormat.format reads a Number as epoch
        // milliseconds.
        return dateFormat.format(room.startAtSeconds.inWholeMilliseconds)
    }

    private fun formatTime(room: RoomMeta): String {
        return timeFormat.format(room.startAtSeconds.inWholeMilliseconds)
    }
}

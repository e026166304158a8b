/*
 * Hosts the room mini-player layout inside a FrameLayout, inflating it as a direct child when the
 * view is constructed.
 */
package fm.awa.liverpool.ui.room.mini_player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fm.awa.liverpool.databinding.RoomDetailMiniPlayerBinding
import roomminiplayer.RoomMiniPlayerNoQueueClickListener

class RoomMiniPlayerNoQueueView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding = RoomDetailMiniPlayerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    ).also {
        // The click listener is attached once, at inflation, so every instance of this view gets
        // its own listener object.
        it.setClickListener(RoomMiniPlayerNoQueueClickListener())
    }
}

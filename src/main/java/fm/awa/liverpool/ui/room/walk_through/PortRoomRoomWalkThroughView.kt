package fm.awa.liverpool.ui.room.walk_through

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.room.walkthrough.RoomWalkThroughHandler

/**
 * The walk-through pages of the room walk-through screen. A tap on the page reports
 * onPagesNext with the shown page; the screen answers with close(), which hides the pages.
 */
class PortRoomRoomWalkThroughView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: RoomWalkThroughHandler? = null

    private var currentIndex = 0

    init {
        setOnClickListener { listener?.onPagesNext(currentIndex) }
    }

    fun setListener(listener: RoomWalkThroughHandler?) {
        this.listener = listener
    }

    fun close() {
        isVisible = false
    }
}

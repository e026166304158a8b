/*
 * Inflates the room request layout into this frame through data binding and exposes the binding,
 * so callers can reach its views and variables directly.
 */
package fm.awa.liverpool.ui.room.request

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.RoomRequestBinding
import app.search.track.RoomRequestHost

class PortRoomRequestView @JvmOverloads constructor(
    context: Context,
    attrs  : AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout( context, attrs, defStyle ) {

    val binding: RoomRequestBinding

    init {
        binding = RoomRequestBinding.inflate( LayoutInflater.from(context), this, true )
    }

    fun setListener( listener: RoomRequestHost? ) {
    }
}

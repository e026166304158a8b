/*
 * Error view for a room's network failure; setListener stores a RetryListener in the layout's
 * binding variable and flushes bindings so the layout can reach onRetry at once.
 */
package fm.awa.liverpool.ui.room.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.binding.RoomNetworkErrorBinding

class RoomNetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: RoomNetworkErrorBinding

    interface RetryListener {
        fun onRetry()
    }

    init {
        binding = RoomNetworkErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null listener is passed through unchanged, which unsets the binding variable.
     */
    fun setListener(listener: RetryListener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }
}

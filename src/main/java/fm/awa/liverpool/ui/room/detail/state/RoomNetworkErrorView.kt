/*
 * Inflates the network-error layout and hands the given listener to its binding, applying it
 * immediately.
 */
package fm.awa.liverpool.ui.room.detail.state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ku.NetworkErrorListener

import app.ui.binding.RoomNetworkErrorBinding

class RoomNetworkErrorView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding = run {
        val inflater = LayoutInflater.from(context)
        RoomNetworkErrorBinding.inflate(inflater, this, true)
    }

    fun setListener(listener: NetworkErrorListener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }
}

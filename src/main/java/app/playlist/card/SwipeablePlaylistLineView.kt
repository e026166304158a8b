/*
 * Places a playlist line inside a container that the recycler binder can swipe. Swiping is always
 * enabled, and only the inner line is reported as the view that moves. Params and listeners go
 * straight to that inner line.
 */
package app.playlist.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.recycler.binder.Swipeable
import app.ui.binding.PlaylistLineBinding2
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class SwipeablePlaylistLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Swipeable {

    interface LineParam : PlaylistLineView.PlaylistLineParam

    interface LineListener : PlaylistLineView.Listener

    override val isSwipeEnabled: Boolean = true

    /**
     * Returns the inner line rather than this container, so a swipe moves only the line.
     */
    override val swipeAbleView: View
        get() = binding.playlistLine

    private val binding: PlaylistLineBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.swipe_able_playlist_line_view, this, true)

    /**
     * A null listener is ignored, so the inner line keeps whatever listener it had before.
     */
    fun setListener(listener: LineListener?) {
        listener?.let { binding.playlistLine.setListener(it) }
    }

    fun setParam(param: LineParam?) {
        binding.playlistLine.setParam(param)
    }
}

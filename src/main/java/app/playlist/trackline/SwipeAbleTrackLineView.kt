/*
 * Wraps a TrackLineView from the swipe_able_track_line_view layout so a recycler can swipe it.
 * setListener and setParam pass straight through to the inner view. The Swipeable members report
 * swiping as enabled and name the inner view as the one to move.
 */
package app.playlist.trackline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.recycler.binder.Swipeable
import app.ui.binding.TrackLineViewBinding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.TrackLineView

class SwipeAbleTrackLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Swipeable {

    private val binding = DataBindingUtil.inflate<TrackLineViewBinding>(LayoutInflater.from(context), R.layout.swipe_able_track_line_view, this, true)

    /**
     * Fixed at true, so isSwipeEnabled never changes for this view.
     */
    private val isSwipeAble = true

    fun setListener(listener: SwipeAbleTrackListener?) {
        binding.trackLineView.setListener(listener)
    }

    fun setParam(param: SwipeAbleTrackParam) {
        binding.trackLineView.setParam(param)
    }

    override val isSwipeEnabled: Boolean get() = isSwipeAble

    override val swipeAbleView: View
        get() = binding.trackLineView

    interface SwipeAbleTrackParam : TrackLineView.LineParam
    interface SwipeAbleTrackListener : TrackLineView.LineListener

}

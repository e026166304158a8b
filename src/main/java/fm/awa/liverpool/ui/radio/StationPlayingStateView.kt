/*
 * A frame view that shows a single radio icon, choosing between a plain and a "current" drawable
 * from a three-value state. The first state comes from the XML attribute while the view is
 * constructed, and later states come from setState calls. Both paths update the image on the
 * inflated binding in the same way.
 */
package fm.awa.liverpool.ui.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.SingleImageBinding3
import fm.awa.liverpool.R

class StationPlayingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        NORMAL,
        CURRENT_PAUSING,
        CURRENT_PLAYING,
        ;
    }

    private val binding = DataBindingUtil.inflate<SingleImageBinding3>(
        LayoutInflater.from(context),
        R.layout.station_playing_state_view,
        this,
        true
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StationPlayingStateView).also { a ->
            // Unknown attribute values fall back to NORMAL
            setState(
                when (a.getInt(0, 0)) {
                    0 -> State.NORMAL
                    1 -> State.CURRENT_PAUSING
                    2 -> State.CURRENT_PLAYING
                    else -> State.NORMAL
                }
            )
        }.recycle()
    }

    fun setState(state: State?) {
        // A null state leaves the current icon in place instead of resetting it to NORMAL.
        state ?: return

        binding.imageView.setImageResource(
            when (state) {
                State.NORMAL -> R.drawable.ic_radio_48
                // Playing and pausing share one drawable, so NORMAL is the only state that looks
                // different.
                State.CURRENT_PLAYING,
                State.CURRENT_PAUSING -> R.drawable.ic_radio_48_current
            }
        )
    }
}

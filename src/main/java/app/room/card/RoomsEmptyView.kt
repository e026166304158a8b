/*
 * A FrameLayout that inflates its data-bound layout into itself and reports in-view state through
 * an InViewDetector that follows window attach and detach. setListener hands one listener to both
 * the detector and the binding, so a single object supplies the click handler and receives
 * visibility callbacks.
 */
package app.room.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.RoomsEmptyViewBinding

class RoomsEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: RoomsEmptyViewBinding

    init {
        // Passing attachToRoot true makes the inflated layout a child of this FrameLayout.
        binding = RoomsEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The detector is detached before super, the reverse of attach, where super runs first.
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: RoomsEmptyViewListener?) {
        loggable.setListener(listener)
        binding.setSourceData(listener)
        // Applies the new source data now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    /**
     * Extends InViewDetector.Listener so the same object can be given to the detector.
     */
    interface RoomsEmptyViewListener : InViewDetector.Listener {
        fun onClickListener(): View.OnClickListener?
    }
}

/*
 * Rounded card view that inflates the see-all layout into itself and reports, through an in-view
 * detector, whether it is on screen. The detector is started and stopped with window attach and
 * detach, and setListener hands one object to both the detector, for state changes, and the data
 * binding, which reads its clickListener.
 */
package app.ui.foryou.rooms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.ForYouRoomSeeAllBinding
import app.inview.InViewDetector
import app.inview.inViewDetector

class SeeAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding = ForYouRoomSeeAllBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: SeeAllViewListener) {
        loggable.setListener(listener)
        binding.viewModel = listener
        // Applies the new viewModel now rather than on the next frame.
        binding.executePendingBindings()
    }


    interface SeeAllViewListener : InViewDetector.Listener {
        val clickListener: View.OnClickListener
    }
}

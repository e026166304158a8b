/*
 * Toolbar for the gifting detail screen. At construction it inflates its data-bound layout and
 * picks which dismiss button to hide from the current window width. A listener set later is pushed
 * into the binding straight away.
 */
package fm.awa.liverpool.ui.room.gifting.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import fm.awa.liverpool.databinding.RoomGiftingDetailToolbarBinding
import giftingdetail.RoomGiftingDetailToolbarListener
import screensize.windowWidth
import windowsize.WindowSizeClass

class RoomGiftingDetailToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RoomGiftingDetailToolbarBinding = RoomGiftingDetailToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val resources = context.resources
        resources.getDimensionPixelSize(2131166246)

        // Classify the window width against the dimension thresholds
        val windowSizeClass = when {
            context.windowWidth() < resources.getDimensionPixelSize(2131166250) -> WindowSizeClass.COMPACT
            context.windowWidth() < resources.getDimensionPixelSize(2131166245) -> WindowSizeClass.MEDIUM
            else -> WindowSizeClass.EXPANDED
        }

        // Compact hides the down button, and medium or expanded hides the close button, so at most
        // one of the two stays visible.
        when (windowSizeClass) {
            WindowSizeClass.COMPACT -> binding.downButton.isVisible = false
            WindowSizeClass.MEDIUM,
            WindowSizeClass.EXPANDED,
            -> binding.closeButton.isVisible = false
        }
    }

    fun setListener(listener: RoomGiftingDetailToolbarListener?) {
        binding.listener = listener
        // Flushes the binding at once so the new listener takes effect without waiting for the
        // next scheduled binding pass.
        binding.executePendingBindings()
    }
}

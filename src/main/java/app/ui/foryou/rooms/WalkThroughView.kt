/*
 * Rounded card view that inflates the walk-through layout into itself and passes a click handler
 * into its data binding.
 */
package app.ui.foryou.rooms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.ForYouRoomWalkThroughItemBinding

class WalkThroughView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleRes
) {
    private val binding = ForYouRoomWalkThroughItemBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    /**
     * executePendingBindings applies the handler at once, so the card is clickable as soon as
     * bindView returns.
     */
    fun setListener(listener: View.OnClickListener) {
        binding.setClickHandler(listener)
        binding.executePendingBindings()
    }
}

/*
 * A FrameLayout that inflates one walkthrough item binding and feeds it three integers and a click
 * listener. ViewData keeps observable copies of a ViewParam's values. setParam copies them in, and
 * both setters then call executePendingBindings so the views update at once instead of on the next
 * frame.
 */
package app.room.walkthrough

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import app.ui.binding.RoomWalkThroughItemBinding

class RoomWalkThroughItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ViewParam {
        val firstValue: Int

        val secondValue: Int

        val thirdValue: Int
    }

    class ViewData {

        val secondValue = ObservableInt()
        val thirdValue = ObservableInt()
        val firstValue = ObservableInt()

        /**
         * Copies all three values; the order of the set calls does not affect the result.
         */
        fun bind(param: ViewParam) {
            secondValue.set(param.secondValue)
            thirdValue.set(param.thirdValue)
            firstValue.set(param.firstValue)
        }
    }

    private val binding: RoomWalkThroughItemBinding = RoomWalkThroughItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        // Assigned right after inflation, so the safe call in setParam finds a ViewData to bind.
        actionItem = ViewData()
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.clickListener = listener
        binding.executePendingBindings()
    }

    fun setParam(param: ViewParam) {
        binding.actionItem?.bind(param)
        binding.executePendingBindings()
    }
}

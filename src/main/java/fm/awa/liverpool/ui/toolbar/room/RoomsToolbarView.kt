/*
 * Rooms toolbar that forwards a listener and a view-data object of observable alphas to binding
 * variables, applying each change at once.
 */
package fm.awa.liverpool.ui.toolbar.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableFloat
import app.ui.binding.RoomsToolbarBinding

class RoomsToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface RoomsToolbarViewData {
        val backgroundAlpha: ObservableFloat
        val iconAlpha: ObservableFloat
    }

    interface RoomsToolbarListener {
        fun onBackClicked()
        fun onProfileClicked()
    }

    private val binding: RoomsToolbarBinding = RoomsToolbarBinding.inflate(
        LayoutInflater.from(getContext()), this, true
    )

    fun setListener(listener: RoomsToolbarListener?) {
        binding.setBackListener(listener)
        binding.executePendingBindings()
    }

    /**
     * The view data goes into the binding's setListener and the click listener into
     * setBackListener, so the generated variable names decide which layout expressions read each.
     */
    fun setViewData(viewData: RoomsToolbarViewData?) {
        binding.setListener(viewData)
        binding.executePendingBindings()
    }
}

/*
 * Inflates plan_description_section_view with data binding and exposes five texts through a state
 * object of DistinctStringLiveData fields. setParam either copies a Param's texts into the
 * existing state or swaps in a fresh, empty state for null. In both cases it then flushes the
 * bindings.
 */
package app.player.binder.x1.f

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.ui.binding.ItemTrackBinding
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class PlanDescriptionSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated straight into this FrameLayout, and itemData is given an empty state
     * so setParam always finds one to fill.
     */
    private val binding = (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.plan_description_section_view, this, true) as ItemTrackBinding).apply {
        itemData = PlanDescriptionState()
    }

    fun setParam(param: Param?) {
        if (param != null) {
            // Reuses the current state and sets each field in turn rather than replacing the
            // object.
            binding.itemData?.bind(param)
        } else {
            binding.itemData = PlanDescriptionState()
        }
        // Applies pending binding updates now, so the new text is on screen when setParam returns
        // instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Holds one DistinctStringLiveData per text that the layout binds to.
     */
    class PlanDescriptionState {
        val title = DistinctStringLiveData()
        val description = DistinctStringLiveData()
        val caption = DistinctStringLiveData()
        val freePrice = DistinctStringLiveData()
        val standardPrice = DistinctStringLiveData()

        fun bind(param: Param) {
            title.set(param.title)
            description.set(param.description)
            caption.set(param.caption)
            freePrice.set(param.freePrice)
            standardPrice.set(param.standardPrice)
        }
    }

    interface Param {
        val title: String?
        val description: String?
        val caption: String?
        val freePrice: String?
        val standardPrice: String?
    }
}

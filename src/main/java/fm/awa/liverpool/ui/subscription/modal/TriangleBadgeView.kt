/*
 * Draws a triangular badge from a data-bound layout. The badge's label, color, text size and label
 * offset are copied once from TriangleBadgeView styled attributes into a BadgeState during
 * construction. After that, only the label can change, through setLabel.
 */
package fm.awa.liverpool.ui.subscription.modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.ui.binding.TriangleBadgeBinding
import app.events.DistinctStringLiveData
import app.ui.util.dpToPx
import fm.awa.liverpool.R

class TriangleBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    class BadgeState {
        val label = DistinctStringLiveData()
        val color = ObservableInt()
        val textSize = ObservableFloat()
        val translationOffset = ObservableFloat()
    }

    val binding = DataBindingUtil.inflate<TriangleBadgeBinding>(
        LayoutInflater.from(context), R.layout.triangle_badge_view,
        this, true
    )

    var labelTranslationOffset = 0f

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TriangleBadgeView, defStyleAttr, 0
        ).apply {
            // Attributes are read by index, and missing ones fall back to the awa_red color, the
            // font_size_10 dimension and an offset of -6.
            binding.badgeData = BadgeState().apply {
                label.set(getString(0))
                color.set(getColor(1, ContextCompat.getColor(context, R.color.awa_red)))
                textSize.set(getDimension(2, context.resources.getDimension(R.dimen.font_size_10)))
                // The offset is read as an integer, converted by dpToPx, and then stored both in
                // the binding state and in labelTranslationOffset.
                translationOffset.set(context.dpToPx(getInt(3, -6)).also { labelTranslationOffset = it })
            }

            // Recycling happens only after all four values have been copied out of the TypedArray.
            recycle()
        }
    }

    fun setLabel(label: String?) {
        // If badgeData is null this does nothing, although init always sets it.
        binding.badgeData?.let {
            it.label.set(label)
        }
    }
}

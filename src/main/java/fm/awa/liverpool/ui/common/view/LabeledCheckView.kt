/*
 * Shows a title, an optional subtitle and a check state through a bound LabeledCheckViewData that
 * the inflated layout observes. The subtitle is shown only when the XML sub text is non-empty, and
 * that choice also picks the minimum height. After inflation, only the checked flag can be
 * changed.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fm.awa.liverpool.R
import app.ui.binding.LabeledCheckBinding
import app.events.DistinctStringLiveData

class LabeledCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class LabeledCheckViewData {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val checked = ObservableBoolean()
        val subTextVisible = ObservableBoolean()
        val minHeight = ObservableInt()
    }

    private val binding: LabeledCheckBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.labeled_check_view, this, true
        )

        binding.setLabeledCheckViewData(LabeledCheckViewData())

        // 属性の読み取り.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LabeledCheckView)

        // Styleable index 1 holds the title and index 0 the subtitle.
        binding.labeledCheckViewData?.title?.set(ta.getString(1))
        val subText = ta.getString(0)
        binding.labeledCheckViewData?.subtitle?.set(subText)

        // Tests for empty, not blank, so sub text made only of spaces still counts as shown and
        // selects the taller height.
        val subTextVisible = !subText.isNullOrEmpty()
        binding.labeledCheckViewData?.subTextVisible?.set(subTextVisible)

        if (subTextVisible) {
            binding.labeledCheckViewData?.minHeight?.set(resources.getDimensionPixelSize(R.dimen.line_height_72))
        } else {
            binding.labeledCheckViewData?.minHeight?.set(resources.getDimensionPixelSize(R.dimen.line_height_48))
        }

        ta.recycle()
    }

    /**
     * Changes only the bound flag and calls no listener.
     */
    fun setIsChecked(isChecked: Boolean) {
        binding.labeledCheckViewData?.checked?.set(isChecked)
    }
}

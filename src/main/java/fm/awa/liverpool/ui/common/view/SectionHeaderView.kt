/*
 * Hosts a section header whose title, subtitle and top margin live in a SectionHeaderState
 * attached to the inflated binding, so the layout reads every value through that state.
 * Construction fills the title and subtitle from XML attributes. setParam later replaces all three
 * values and pushes them to the views at once. Padding and the gap above customTitle are set
 * directly on views, outside the binding.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.ui.binding.SectionHeaderBinding
import app.events.DistinctStringLiveData
import app.ui.transition.Padding
import fm.awa.liverpool.R
import kotlin.jvm.JvmOverloads

class SectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the values the layout reads: two string LiveData holders plus an ObservableInt for the
     * top margin.
     */
    class SectionHeaderState {
        val titleText = DistinctStringLiveData()
        val topMargin = ObservableInt()
        val subTitleText = DistinctStringLiveData()

        /**
         * Overwrites all three fields from one param, so a param with an empty subtitle clears the
         * previous one rather than leaving it in place.
         */
        fun bind(param: SectionHeaderParam) {
            titleText.set(param.title)
            topMargin.set(param.topMargin)
            subTitleText.set(param.subTitle)
        }
    }

    interface SectionHeaderParam {
        val title: String
        val topMargin: Int
        val subTitle: String
    }

    val binding = DataBindingUtil.inflate<SectionHeaderBinding>(LayoutInflater.from(context), R.layout.section_header_view, this, true)

    init {
        // Must run before the attribute reads below, because they reach the state through safe
        // calls and would silently do nothing while header is null.
        binding.header = SectionHeaderState()

        context.obtainStyledAttributes(attrs, R.styleable.SectionHeaderView).let {
            // Positional styleable indexes: index 1 fills the title and index 0 fills the
            // subtitle, so reordering the styleable changes which text lands where.
            binding.header?.titleText?.set(it.getString(1))
            binding.header?.subTitleText?.set(it.getString(0))
            // A TypedArray must be recycled after use; the values were already copied into the
            // state above.
            it.recycle()
        }
    }

    /**
     * Only the top margin changes; the other three are read back and kept. This assumes
     * customTitle's params are MarginLayoutParams, or the cast throws. Reassigning layoutParams
     * makes the new margin take effect.
     */
    fun setSubTitleTopMargin(px: Int) {
        binding.customTitle.apply {
            (layoutParams as MarginLayoutParams).let {
                it.setMargins(it.leftMargin, px, it.rightMargin, it.bottomMargin)
                layoutParams = it
            }
        }
    }

    fun setPadding(padding: Padding?) {
        if (padding != null) {
            binding.root.setPadding(padding.left, padding.top, padding.right, padding.bottom)
            // padding.space is reused as the gap above customTitle, so one Padding sets both the
            // outer padding and that margin.
            setSubTitleTopMargin(padding.space)
        } else {
            // A null padding resets everything to zero instead of keeping the previous values.
            binding.root.setPadding(0, 0, 0, 0)
            setSubTitleTopMargin(0)
        }
    }

    fun setParam(param: SectionHeaderParam) {
        binding.header?.bind(param)
        // Applies the new values now instead of on the next frame, so a caller measuring right
        // after setParam sees the updated text.
        binding.executePendingBindings()
    }

    fun setRootClickListener(listener: View.OnClickListener?) {
        binding.clickListener = listener
    }
}

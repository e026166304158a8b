/*
 * A header view that inflates its layout through data binding, with a TitleHolder as its view
 * data. setParam pushes a title into the holder's live data and applies it at once, and setPadding
 * pads the inflated root.
 */
package app.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.TextViewBindingBase
import app.ui.transition.Padding
import fm.awa.liverpool.R

class SubSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The holder is assigned once here, so setParam's safe call finds it set.
     */
    private val binding = DataBindingUtil.inflate<TextViewBindingBase>(LayoutInflater.from(context), R.layout.sub_section_header_view, this, true).apply {
        viewData = TitleHolder()
    }

    fun setPadding(padding: Padding?) {
        if (padding != null) {
            binding.root.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        } else {
            // A null padding clears any earlier padding rather than keeping it.
            binding.root.setPadding(0, 0, 0, 0)
        }
    }

    fun setParam(param: TitleSource?) {
        binding.viewData?.bindTitle(param)
        binding.executePendingBindings()
    }

    class TitleHolder {
        val titleState = DistinctStringLiveData()

        fun bindTitle(param: TitleSource?) {
            titleState.set(param?.title)
        }
    }

    interface TitleSource {
        val title: String?
    }
}

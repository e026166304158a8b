/*
 * Builds a frame that inflates a small loading-line layout through data binding into itself and
 * keeps no reference to the binding.
 */
package fm.awa.liverpool.common_ui.loading

import app.ui.binding.SmallLoadingBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class SmallLoadingLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's root becomes a child of this frame.
        DataBindingUtil.inflate<SmallLoadingBinding>(inflater, R.layout.small_loading_line_view, this, true)
    }
}

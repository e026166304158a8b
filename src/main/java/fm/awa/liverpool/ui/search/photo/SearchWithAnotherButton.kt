/*
 * A FrameLayout that inflates the search_with_another_button layout into itself and forwards
 * clickability and click listeners to the inflated root. As a result, clicks set on this view are
 * handled by the inner layout.
 */
package fm.awa.liverpool.ui.search.photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.LinearLayoutBaseBinding

class SearchWithAnotherButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<LinearLayoutBaseBinding>(
        LayoutInflater.from(context), R.layout.search_with_another_button, this, true
    )

    /**
     * Reports the inner layout's flag rather than the FrameLayout's own, which setClickable here
     * never changes.
     */
    override fun isClickable(): Boolean = binding.layout.isClickable

    override fun setClickable(clickable: Boolean) {
        binding.layout.isClickable = clickable
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.layout.setOnClickListener(listener)
    }
}

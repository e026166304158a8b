/*
 * Frame layout that inflates the search-entry line layout into itself and passes a click listener
 * to its binding as view data.
 */
package app.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.SearchEnterLineBinding

class SearchEnterLineView : FrameLayout {
    /**
     * Inflating with attach-to-root true adds the layout's views as children of this frame.
     */
    private val binding: SearchEnterLineBinding =
        SearchEnterLineBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : super(context, attrs, defStyleAttr)

    fun setListener(listener: ClickListener?) {
        binding.setViewData(listener)
    }

    interface ClickListener {
        fun onClick()
    }
}

/*
 * Inflates the section layout into this frame with data binding, attached to the frame, and hands
 * the click listener to the binding as its view data.
 */
package app.search.photo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ListItemBinding
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class SearchWithAnotherSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated at construction, so setListener can run any time after the view is built.
     */
    private val binding = DataBindingUtil.inflate<ListItemBinding>(LayoutInflater.from(context), R.layout.search_with_another_section_view, this, true)

    fun setListener(listener: Listener) {
        binding.setViewData(listener)
    }

    interface Listener {

        fun onClick()
    }
}

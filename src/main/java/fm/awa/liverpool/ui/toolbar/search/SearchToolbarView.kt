/*
 * Wraps a data-bound search toolbar layout and exposes its search field for keyboard control,
 * preset queries and listener wiring. The soft keyboard is shown or hidden through the platform
 * input method service, anchored on the search field. Attaching a listener first hands over any
 * query typed while no listener was set, then stores the listener on the binding.
 */
package fm.awa.liverpool.ui.toolbar.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.player.binder.z1.ToolbarBackListener
import app.ui.binding.SearchToolbarBinding5
import fm.awa.liverpool.R

class SearchToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is attached to this frame at construction, so its views are children of this view
     * from the start.
     */
    val binding: SearchToolbarBinding5 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_toolbar_view, this, true)

    fun hideKeyboard() {
        val to = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        to.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
    }

    fun showKeyboard() {
        val to = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is requested for whichever view inside the search field holds focus, so
        // focus should be given before calling this.
        to.showSoftInput(binding.searchView.findFocus(), 0)
    }

    fun setListener(listener: SearchToolbarListener?) {
        // A query typed before any listener was attached is handed to the first listener.
        binding.searchView.query
            .takeIf { binding.listener == null }
            ?.takeIf { it.isNotEmpty() }
            ?.toString()
            ?.let { query ->
                listener?.onSearch(query)
            }
        // Stored only after the pending-query check, because that check relies on binding.listener
        // still being null; for example "jazz" typed with no listener reaches the new listener's
        // onSearch once, and a later call does not repeat it.
        binding.listener = listener
    }

    fun setQueryText(queryText: String?) {
        // Passing false sets the text without submitting it, so this call does not trigger
        // onSearch by itself.
        binding.searchView.setQuery(queryText, false)
    }

    interface SearchToolbarListener : ToolbarBackListener {
        fun onClear()
        fun onSearch(query: String): Boolean
    }
}

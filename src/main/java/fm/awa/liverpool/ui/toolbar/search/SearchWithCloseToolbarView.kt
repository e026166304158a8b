/*
 * Wraps a search toolbar that also offers a close action, inflating its generated binding straight
 * into this frame. Keyboard show and hide go through the input method service, anchored on the
 * search field, and query text is set without being submitted. Its listener type extends the
 * sub-title close listener, so one object receives close, back and search callbacks.
 */
package fm.awa.liverpool.ui.toolbar.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.ui.binding.SearchWithCloseToolbarBinding
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView

class SearchWithCloseToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: SearchWithCloseToolbarBinding = SearchWithCloseToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideKeyboard() {
        val to = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        to.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
    }

    fun showKeyboard() {
        val to = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        to.showSoftInput(binding.searchView.findFocus(), 0)
    }

    fun setListener(listener: SearchWithCloseListener?) {
        binding.searchListener = listener
        // Applies the new listener to the views at once instead of on the next frame, so callbacks
        // reach it immediately.
        binding.executePendingBindings()
    }

    /**
     * Unlike SearchToolbarView, this takes a non-null query.
     */
    fun setQueryText(queryText: String) {
        binding.searchView.setQuery(queryText, false)
    }

    interface SearchWithCloseListener : SubTitleWithCloseToolbarView.SubTitleWithCloseListener {
        fun onSearch(query: String): Boolean
    }
}

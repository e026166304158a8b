/*
 * Search toolbar for edit screens that installs its own EditSearchViewData at construction and
 * lets callers toggle the done state, attach a listener, set the query and show or hide the soft
 * keyboard for the embedded searchView. The listener extends the done-button listener, so one
 * object handles done, back and query submission.
 */
package fm.awa.liverpool.ui.toolbar.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.ui.binding.EditSearchToolbarBinding
import fm.awa.liverpool.R

class EditSearchToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class EditSearchViewData {
        val doneActive = ObservableBoolean()
    }

    interface EditSearchListener : EditDoneButton.EditDoneButtonListener {
        fun onQuerySubmitted(query: String): Boolean

        fun onBackClicked()
    }

    private val binding: EditSearchToolbarBinding =
        DataBindingUtil.inflate<EditSearchToolbarBinding>(
            LayoutInflater.from(context),
            R.layout.edit_search_toolbar_view,
            this,
            true
        )

    /**
     * Creating the state object here means setIsDoneActive finds one unless the binding's
     * editState variable is later replaced.
     */
    init {
        binding.setEditState(EditSearchViewData())
    }


    fun hideKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchView.getWindowToken(), 0)
    }


    /**
     * showSoftInput gets whichever view holds focus inside searchView, so focus has to be placed
     * there first for the keyboard to target it.
     */
    fun showKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchView.findFocus(), 0)
    }


    fun setIsDoneActive(isActive: Boolean) {
        val viewData: EditSearchViewData? = binding.getEditState()
        viewData?.let {
            it.doneActive.set(isActive)
        }
    }

    fun setListener(listener: EditSearchListener) {
        binding.setEditListener(listener)
    }

    /**
     * The false argument keeps setQuery from submitting, so only the shown text changes.
     */
    fun setQueryText(queryText: String) {
        binding.searchView.setQuery(queryText, false)
    }
}

/*
 * Provides an input bar with a close button and a sort button, whose text, hint and sort
 * visibility live in observable ViewData bound to the layout. The constructor inflates the layout,
 * installs a fresh ViewData, applies XML attributes, and wires clicks, text changes and the editor
 * action to whichever Listener the binding holds when they fire.
 */
package fm.awa.liverpool.ui.sort_filter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import fm.awa.liverpool.R
import app.ui.binding.SearchInputBinding
import fm.awa.liverpool.ui.common.extension.setOnEditorAction
import fm.awa.liverpool.util.ObservableString

class SortFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    class ViewData {
        val filterText: ObservableString = ObservableString()
        val queryHint: ObservableString = ObservableString()
        val sortVisible: ObservableBoolean = ObservableBoolean()
    }

    interface Listener {
        fun onCloseClick()
        fun onSortClick()
        fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    }

    private val binding: SearchInputBinding

    /**
     * Reads and writes through ViewData, so it yields null when no ViewData is bound or no text is
     * set.
     */
    var filterText: String?
        get() = binding.viewData?.filterText?.get()
        set(value) {
            binding.viewData?.filterText?.set(value)
        }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.sort_filter_view, this, true
        )
        // ViewData must be bound before the attributes are applied, since the setters use safe
        // calls and would silently do nothing without it.
        binding.setViewData(ViewData())
        val attribute =
            context.obtainStyledAttributes(attrs, R.styleable.SortFilterView)
        // Attributes are read by index from the SortFilterView styleable: 2 is the hint, 0 the
        // initial text, 3 the sort visibility and 1 the grouping flag, both flags defaulting to
        // false.
        setQueryHint(attribute.getString(2))
        filterText = attribute.getString(0)
        setSortVisible(attribute.getBoolean(3, false))
        setGroupingApplied(attribute.getBoolean(1, false))
        attribute.recycle()
        binding.closeButton.setOnClickListener { _ ->
            binding.listener?.onCloseClick()
        }
        binding.filterText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                binding.listener?.onTextChanged(charSequence, start, before, count)
            }
        })
        val filterEditText = binding.filterText
        // Finishing input from the keyboard only drops focus from the text field.
        filterEditText.setOnEditorAction { binding.filterText.clearFocus() }
    }

    fun setGroupingApplied(groupingApplied: Boolean) {
        val sortButton = binding.sortButton
        // This selected state is set on the button itself rather than kept in ViewData.
        sortButton.isSelected = groupingApplied
    }

    fun setListener(listener: Listener?) {
        binding.setListener(listener)
    }

    fun setQueryHint(queryHint: String?) {
        binding.viewData?.queryHint?.set(queryHint)
    }

    fun setSortVisible(sortVisible: Boolean) {
        binding.viewData?.sortVisible?.set(sortVisible)
    }
}

/*
 * Search input row with a hint, a sort control, a clear icon, and a search icon whose selected
 * state shows grouping. Text edits and taps on the field go to the SortFilterViewListener held in
 * the binding. setParam fills the view data, sets the search icon and applies the bindings at
 * once. Edits made before setListener is called reach no one, because the null-safe calls drop
 * them.
 */
package f.a.g.p.sortfilter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctStringLiveData
import app.ui.binding.SearchInputBinding
import app.ui.binding2.setOnTouchClick
import fm.awa.liverpool.R

class SortFilterView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the values the layout reads: the filter text, the hint text, and whether the sort
     * control is visible.
     */
    class SortFilterViewData(private val context: Context) {
        val filterText = DistinctStringLiveData()
        val queryHint = DistinctStringLiveData()
        val sortVisible = ObservableBoolean()

        fun bindParam(param: SortFilterParamSource) {
            queryHint.set(context.getString(param.queryHintResId))
            sortVisible.set(param.isSortVisible)
        }
    }

    interface SortFilterParamSource {
        val queryHintResId: Int
        val isSortVisible: Boolean
        val isGroupingApplied: Boolean
    }

    interface SortFilterViewListener {
        fun onTextChanged2(s: CharSequence?, start: Int,before: Int, count: Int )
        fun onCancel()
        fun onFilterClick()
    }

    private val binding: SearchInputBinding

    init {
        binding = DataBindingUtil.inflate<SearchInputBinding>(
            LayoutInflater.from(context),
            R.layout.sort_filter_view,
            this,
            true
        ).apply {
            mediaHandler = SortFilterViewData(context)
        }

        binding.clearIcon.setOnClickListener {
            // Clearing the text goes through onTextChanged, so the listener gets an empty query
            // and the clear icon is hidden.
            binding.inputText.setText("")
        }

        binding.inputText.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //nop
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.listHandler?.onTextChanged2(s, start, before, count)
                // The clear icon is shown only while the field holds at least one character.
                binding.clearIcon.visibility = if (s?.isNotEmpty() == true) VISIBLE else GONE
            }

            override fun afterTextChanged(s: Editable?) {
                //nop
            }
        })

        binding.inputText.setOnTouchClick {
            binding.listHandler?.onFilterClick()
        }
    }

    @Deprecated(message = "Use setParam")
    fun setQueryHint(queryHint: String?) {
        binding.mediaHandler?.queryHint?.set(queryHint)
    }

    @Deprecated(message = "Use setParam")
    fun setSortVisible(sortVisible: Boolean) {
        binding.mediaHandler?.sortVisible?.set(sortVisible)
    }

    @Deprecated(message = "Use setParam")
    fun setGroupingApplied(groupingApplied: Boolean) {
        // Sets the same selected state that setParam derives from isGroupingApplied.
        binding.searchIcon.isSelected = groupingApplied
    }

    fun setListener(listener: SortFilterViewListener?) {
        binding.listHandler = listener
        // Runs the pending bindings now so the layout uses the new listener at once.
        binding.executePendingBindings()
    }

    fun getFilterText(): String? {
        return binding.mediaHandler?.filterText?.get()
    }

    fun setFilterText(text: String?) {
        binding.mediaHandler?.filterText?.set(text)
        binding.executePendingBindings()
    }

    fun setParam(param: SortFilterParamSource) {
        binding.mediaHandler?.bindParam(param)
        // Grouping is shown by the icon's selected state, not through the view data.
        binding.searchIcon.isSelected = param.isGroupingApplied
        binding.executePendingBindings()
    }
}

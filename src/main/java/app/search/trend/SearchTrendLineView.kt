/*
 * A one-line text row for a search trend. setParam copies the query text into a ParamBinder held
 * by the binding, and setListener hands the click listener to that same binding.
 */
package app.search.trend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.SimpleTextBinding
import fm.awa.liverpool.R

class SearchTrendLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SimpleTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_trend_line_view, this, true)

    init {
        binding.viewModel = ParamBinder()
    }

    fun setListener(listener: Listener?) {
        binding.listener = listener
    }

    fun setParam(param: Param) {
        // viewModel is assigned in init, so bind always reaches the same ParamBinder, and
        // executePendingBindings applies the text before the row is drawn.
        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }

    interface Param {
        val queryText: String
    }

    class ParamBinder {
        val controller = DistinctStringLiveData()
        fun bind(param: Param) {
            controller.set(param.queryText)
        }
    }

    interface Listener {
        fun onClick()
    }
}

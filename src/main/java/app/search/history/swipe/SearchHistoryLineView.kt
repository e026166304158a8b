package app.search.history.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.events.DistinctStringLiveData
import app.recycler.binder.Swipeable
import fm.awa.liverpool.R

/**
 * One search history row: the query text, tappable, that can be swiped away to delete it.
 */
class SearchHistoryLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Swipeable {

    private val binding: ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.swipe_able_search_history_line_view, this, true)

    private val viewModel = SwipeAbleDeleteViewModel()

    init {
        binding.setVariable(VARIABLE_VIEW_DATA, viewModel)
    }

    override val isSwipeEnabled: Boolean
        get() = true

    override val swipeAbleView: View
        get() = requireViewById<View>(R.id.swipeAbleContent)

    fun setQueryText(queryText: String?) {
        viewModel.helper.set(queryText)
        binding.executePendingBindings()
    }

    fun setListener(listener: OnDeleteSwipedListener?) {
        binding.setVariable(VARIABLE_DIALOG_DATA, listener)
        binding.executePendingBindings()
    }

    /**
     * Receives the row's tap.
     */
    interface OnDeleteSwipedListener {
        fun onDeleteSwiped()
    }

    /**
     * The text the row shows.
     */
    class SwipeAbleDeleteViewModel {
        val helper = DistinctStringLiveData()
    }

    companion object {
        // The layout's variable ids (dialogData, viewData), as its binding numbers them.
        private const val VARIABLE_DIALOG_DATA = 70
        private const val VARIABLE_VIEW_DATA = 146
    }
}

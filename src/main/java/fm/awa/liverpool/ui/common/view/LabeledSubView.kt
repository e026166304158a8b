/*
 * Shows a tappable row with a title and a subtitle kept in a SubViewState that the binding
 * observes. The title and subtitle are read once from XML attributes, setSubText can later replace
 * the subtitle, and root clicks go through setOnSingleClickListener.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.LabeledSubViewBinding
import app.ui.util.setOnSingleClickListener
import app.events.DistinctStringLiveData

class LabeledSubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LabeledSubViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.labeled_sub_view, this, true)

    init {
        binding.setViewModel(SubViewState())

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledSubView)
        binding.viewModel?.let {
            // Title is at styleable index 1 and falls back to an empty string; the subtitle at
            // index 0 is stored as read, including null.
            it.title.set(typedArray.getString(1) ?: "")
            it.subtitle.set(typedArray.getString(0))
        }
        typedArray.recycle()
    }

    fun setOnRootClicked(listener: View.OnClickListener?) {
        binding.rootLayout.setOnSingleClickListener(listener)
    }

    fun setSubText(subText: String?) {
        // Unlike the XML path, null becomes an empty string here. This setter does not call
        // executePendingBindings.
        binding.viewModel?.subtitle?.set(subText ?: "")
    }

    class SubViewState {
        val subtitle = DistinctStringLiveData()
        val title = DistinctStringLiveData()
    }
}

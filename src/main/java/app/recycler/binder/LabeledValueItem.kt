package app.recycler.binder

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.LabeledValueView

class LabeledValueItem(@StringRes val labelResId: Int) : VisibleBinder<LabeledValueView>() {

    private val layoutId = R.layout.labeled_value_view

    /**
     * Passed to the view on every bind, null included.
     */
    var value by observeValue<String?>(null)

    var listener: LabeledValueItemListener? = null

    /**
     * The label depends only on labelResId; it is set at creation and again on each bind, since
     * a recycled view may have been created for another item.
     */
    override fun createView(context: Context): LabeledValueView {
        return LabeledValueView(context).apply {
            setLabelText(context.getString(labelResId))
        }
    }

    @LayoutRes
    override fun getViewType(): Int = layoutId

    override fun bindView(view: LabeledValueView) {
        view.setLabelText(view.context.getString(labelResId))
        view.setValueText(value)
        view.setOnSingleClickListener(::onClick)
    }

    private fun onClick(v: View) {
        listener?.onClick()
    }

    override fun onBindPropertyChanged() {
    }

    interface LabeledValueItemListener {
        fun onClick()
    }
}

/*
 * Binds an icon, a label and an optional sub-label from resource ids to an IconLabelView. Single
 * clicks and in-view state changes are forwarded to a listener that can be set after construction.
 */
package app.recycler.binder

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.inview.InViewDetector
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.IconLabelView

class IconLabelItem(
    @DrawableRes private val iconRes: Int,
    @StringRes private val labelRes: Int,
    @StringRes private val subLabelRes: Int? = null
) : VisibleBinder<IconLabelView>() {

    interface IconLabelItemListener {
        fun onClick()
        fun onInViewLogged(state: InViewDetector.ViewState)
    }

    private val layoutId = R.layout.icon_label_view

    var listener: IconLabelItemListener? = null

    override fun createView(context: Context): IconLabelView = IconLabelView(context)

    @LayoutRes
    override fun getViewType(): Int = layoutId

    override fun bindView(view: IconLabelView) {
        view.setIconDrawable(iconRes)
        view.setLabelText(view.context.getString(labelRes))
        // With no subLabelRes, the sub-text setter is not called at all.
        subLabelRes?.let { view.setLabelSubText(view.context.getString(it)) }
        view.setOnSingleClickListener(::onClick)
        // The listener property is read when each event fires, so replacing or clearing it takes
        // effect without rebinding, and while it is null, events are dropped.
        view.setInViewLoggableListener(object : InViewDetector.Listener {
            override fun onStateChanged(state: InViewDetector.ViewState) {
                listener?.onInViewLogged(state)
            }
        })
    }

    private fun onClick(v: View) {
        listener?.onClick()
    }

    override fun onBindPropertyChanged() {
    }
}

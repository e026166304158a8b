/*
 * Binds a fixed icon and string resource to TextWithIconLineView and can wire a click Listener to
 * it. listener is held through observeValue. onBindPropertyChanged responds by notifying all
 * items, so bindView can apply the current listener again.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.recycler.binder.VisibleBinder
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R

class TextWithIconLineBinder(
    @DrawableRes private val iconRes: Int,
    @StringRes private val textRes: Int
) : VisibleBinder<TextWithIconLineView>() {

    interface Listener {
        fun onClick()
    }

    private val listenerDelegate = observeValue<Listener?>(null)
    var listener by listenerDelegate

    override fun onBindPropertyChanged() {
        notifyAllItemsChanged()
    }

    override fun getViewType(): Int {
        // The same layout id the view inflates serves as the view type.
        return R.layout.text_with_icon_line_view
    }

    override fun createView(context: Context): TextWithIconLineView {
        return TextWithIconLineView(context)
    }

    override fun bindView(view: TextWithIconLineView) {
        view.setIcon(iconRes)
        view.setText(textRes)
        // A null listener passes null instead of a wrapping OnClickListener.
        view.setOnSingleClickListener(listener?.let { l -> View.OnClickListener { l.onClick() } })
    }
}

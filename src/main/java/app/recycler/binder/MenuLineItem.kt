package app.recycler.binder

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.MenuLineItemTextView

class MenuLineItem(private val text: String) : VisibleBinder<MenuLineItemTextView>() {

    private val layoutId = R.layout.menu_line_item_text_view

    var listener by observeValue<View.OnClickListener?>(null)

    /**
     * Unlike the items whose hook is empty, this one calls notifyAllItemsChanged, so a new listener can
     * reach the view on a later bind.
     */
    override fun onBindPropertyChanged() {
        notifyAllItemsChanged()
    }

    override fun createView(context: Context): MenuLineItemTextView {
        return MenuLineItemTextView(context)
    }

    @LayoutRes
    override fun getViewType(): Int = layoutId

    override fun bindView(view: MenuLineItemTextView) {
        view.text = text
        view.setOnSingleClickListener(listener)
    }
}

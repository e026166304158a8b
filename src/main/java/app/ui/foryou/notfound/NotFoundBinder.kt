/*
 * Supplies the For You "not found" row as a bare, empty View with layout params applied; there is
 * nothing to bind, and bindView only checks the holder type.
 */
package app.ui.foryou.notfound

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.foryou.model.ForYouFeedItem
import fm.awa.liverpool.R
import app.recycler.binder.DataBinder
import app.recycler.binder.ItemBinder

class NotFoundBinder : ItemBinder<ForYouFeedItem>() {
    private val layoutId: Int = R.layout.for_you_not_found_view

    /**
     * The view type is the layout resource id, even though the view is built in code rather than
     * inflated.
     */
    override val viewType: Int
        get() = layoutId

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = View(parent.context)
        applyLayoutParams(view)
        return DataBinder.ViewHolder(view, viewType)
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, value: ForYouFeedItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        if (viewHolder !is DataBinder.ViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
    }
}

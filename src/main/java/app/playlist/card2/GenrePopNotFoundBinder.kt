/*
 * Gives a view type whose holders hold a bare View set to GONE, so items routed to this binder
 * take up no visible space and receive no data.
 */
package app.playlist.card2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.library.model.ContentItem
import app.recycler.binder.DataBinder.ViewHolder
import app.recycler.binder.ItemBinder
import fm.awa.liverpool.R

class GenrePopNotFoundBinder : ItemBinder<ContentItem>() {
    private val layoutId: Int = R.layout.genre_pop_contetnt_not_found_view
    // The placeholder view is never shown.
    override fun applyLayoutParams(view: View) {
        view.visibility = View.GONE
    }
    override val viewType: Int = layoutId
    /**
     * Builds a plain View in code; the layout id is used only as the view type.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = View(parent.context).also {
            applyLayoutParams(it)
        }
        return ViewHolder<View>(view, viewType)
    }
    /**
     * Nothing is bound; the only work is checking the holder class, which throws for any other
     * holder type.
     */
    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ContentItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        if (viewHolder !is ViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
    }
}

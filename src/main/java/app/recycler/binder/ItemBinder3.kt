package app.recycler.binder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds and binds the rows of one view type inside a SectionedAdapter. The rows' params come from
 * the adapter; [T] is the value a binder turns into its params.
 */
abstract class ItemBinder3<T> {

    abstract val viewType: Int

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bind(viewHolder: RecyclerView.ViewHolder, param: SectionedAdapter.Item, getBinderPosition: (RecyclerView.ViewHolder) -> Int)

    open fun applyLayoutParams(view: View) {
        view.applyFullWidthLayout()
    }

    fun View.applyFullWidthLayout() {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

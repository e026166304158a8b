package app.recycler.binder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds and binds the rows of one view type inside a MultiBinderAdapter, which hands each row
 * its item.
 */
abstract class ItemBinder<T> {

    abstract val viewType: Int

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindView(viewHolder: RecyclerView.ViewHolder, item: T?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?)

    /**
     * Sizes a row view built in code; rows take the full width and wrap their content unless a
     * binder overrides this.
     */
    open fun applyLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

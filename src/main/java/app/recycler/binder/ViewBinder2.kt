/*
 * Base for binders whose items all share one view type. createViewHolder builds the view in code,
 * applies default layout params and wraps it in a BindingViewHolder. bindViewHolder takes the
 * typed view back out of that holder and passes it to bindView.
 */
package app.recycler.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ViewBinder2<T : View>(
    private val hasStableIds: Boolean = true
) : ItemBinder2() {

    abstract fun getViewType(): Int

    abstract fun createView(context: Context): T

    abstract fun bindView(
        view: T,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    )

    final override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    ) {
        // The cast expects a holder made by this class's createViewHolder. A holder of another
        // class throws ClassCastException.
        bindView(
            (holder as BindingViewHolder<T>).view,
            holder, position, getBinderPosition
        )
    }

    final override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val view = createView(context)
        // Subclasses change the params by overriding setDefaultLayoutParams, which runs before the
        // view is wrapped.
        setDefaultLayoutParams(view)
        return BindingViewHolder(
            view, getViewType(), hasStableIds
        )
    }

    /**
     * The argument is compared as a view type, the way CompositeBinder.createViewHolder passes
     * view types here.
     */
    final override fun isPositionBindable(position: Int) = position == getViewType()

    final override fun getItemViewType(position: Int) = getViewType()

    open fun setDefaultLayoutParams(view: View) {
        // Full width and content height. MarginLayoutParams lets margins be set on the params
        // later.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

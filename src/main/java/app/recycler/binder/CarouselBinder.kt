/*
 * Wraps an inner item binder in one CarouselView row. A BinderAdapter over the inner binder feeds
 * the carousel. An observer on that adapter tracks whether the inner binder has any items. The
 * outer count is 1 while it does and 0 otherwise, and the observer notifies the row's insertion or
 * removal at position 0 when that state flips.
 */
package app.recycler.binder

import android.content.Context
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.CarouselView

open class CarouselBinder<T : ItemBinder2>(
    private val binder: T,
    private val padding: Padding?
) : ViewBinder2<CarouselView>(false) {

    private val adapter: BinderAdapter = BinderAdapter(binder)

    /**
     * Seeded from the inner count at construction, so a binder that already holds items starts
     * with its row present and no insert is notified.
     */
    private var hasItems: Boolean = binder.getItemCount() > 0

    init {
        // Shows the carousel once the wrapped binder has items and hides it when it becomes empty.
        adapter.setObserver(object : ListUpdateCallback {

            override fun onInserted(position: Int, count: Int) {
                if (!hasItems) {
                    if (binder.getItemCount() > 0) {
                        hasItems = true

                        notifyItemRangeInserted(0, 1)
                    }
                }
            }

            override fun onRemoved(position: Int, count: Int) {
                if (hasItems) {
                    if (binder.getItemCount() == 0) {
                        hasItems = false

                        notifyItemRangeRemoved(0, 1)
                    }
                }
            }

            // Moves and in-place changes leave the inner count as it is, so they cannot flip
            // hasItems.
            override fun onMoved(fromPosition: Int, toPosition: Int) {
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
            }
        })
    }

    override fun bindView(
        view: CarouselView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {

        view.setPadding(padding)
        // The same adapter instance is attached on every bind, so any recycled carousel view shows
        // this binder's inner items.
        view.setAdapter(adapter)
    }

    override fun onBindPropertyChanged() {
    }

    /**
     * Hands the caller the inner binder as both receiver and argument, without exposing the field.
     */
    fun runOnInnerBinder(block: T.(T) -> Unit) {
        block(binder, binder)
    }

    override fun getViewType(): Int {
        return R.layout.carousel_view
    }

    override fun createView(context: Context): CarouselView {
        return CarouselView(context)
    }

    override fun getItemCount(): Int {
        return if (hasItems) 1 else 0
    }
}

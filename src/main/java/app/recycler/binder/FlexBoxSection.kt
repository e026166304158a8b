/*
 * Shows all of a wrapped ItemBinder2 inside one FlexBoxView row, so the outer list sees either one
 * row or none. A BinderAdapter over the binder feeds the flex box. Its observer turns the binder
 * going from empty to non-empty, or back, into a one-row insert or removal on this section. Each
 * bind applies the gravity, wrap, padding and that shared adapter.
 */
package app.recycler.binder

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.inview.InViewDetector
import app.inview.ViewStateCallback
import app.ui.adapter.FlexBoxView
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import androidx.recyclerview.widget.ListUpdateCallback
import fm.awa.liverpool.R

class FlexBoxSection<T : ItemBinder2>(
    private val binder: T,
    private val padding: Padding? = null,
    private val gravity: FlexBoxView.Gravity = FlexBoxView.Gravity.CENTER,
    private val flexWrap : Int = 1
) : ViewBinder2<FlexBoxView>(false) {

    /**
     * Kept in step with binder.getItemCount() by the observer below, and read by getItemCount.
     */
    private var hasItems = binder.getItemCount() > 0
    private val adapter = BinderAdapter(binder).apply {
        setObserver(object : ListUpdateCallback {
            override fun onInserted(positionStart: Int, itemCount: Int) {
                // Only the empty-to-non-empty edge is reported. Inserting 3 items into an empty
                // binder notifies row 0 once, and later inserts notify nothing, since the row
                // count stays 1.
                if (!hasItems && binder.getItemCount() > 0) {
                    hasItems = true
                    this@FlexBoxSection.notifyItemRangeInserted(0, 1)
                }
            }

            override fun onRemoved(positionStart: Int, itemCount: Int) {
                // Mirrors onInserted: removing 2 of 3 items notifies nothing, and only removing
                // the last item removes the row.
                if (hasItems && binder.getItemCount() == 0) {
                    hasItems = false
                    this@FlexBoxSection.notifyItemRangeRemoved(0, 1)
                }
            }

            override fun onChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            }

            override fun onMoved(positionStart: Int, itemCount: Int) {
            }
        })
    }
    private val layoutId = R.layout.flex_box_view

    fun withBinder(block: (T) -> Unit) {
        block.invoke(binder)
    }

    override fun getItemCount(): Int = if (hasItems) 1 else 0

    override fun createView(context: Context): FlexBoxView = FlexBoxView(context)

    @LayoutRes
    override fun getViewType(): Int = layoutId

    override fun bindView(view: FlexBoxView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        view.setGravity(gravity)
        view.setFlexWrap(flexWrap)
        view.setPadding(padding)
        view.setAdapter(adapter)
        if (binder is ViewStateCallback) {
            // The listener is attached only when the binder implements ViewStateCallback, which is
            // what makes the cast in onStateChanged hold.
            view.setInViewLogListener(FlexBoxInViewLogListener(getBinderPosition, holder, this@FlexBoxSection))
        }
    }

    override fun onBindPropertyChanged() {
    }

    class FlexBoxInViewLogListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val section: FlexBoxSection<*>
    ) : InViewDetector.Listener {

        override fun onStateChanged(state: InViewDetector.ViewState) {
            // The position is looked up from the holder when the event fires, and a null result
            // drops the event.
            getBinderPosition.invoke(holder)?.let {
                (section.binder as ViewStateCallback).onStateAtPosition(state, it)
            }
        }
    }
}

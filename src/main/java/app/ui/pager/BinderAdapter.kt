/*
 * A RecyclerView adapter that hands item counting, view types, holder creation and binding to an
 * ItemBinder2. The binder reports list changes through a ListUpdateCallback installed in init.
 * That callback passes each change first to an optional outside observer and then to the adapter's
 * matching notify method, so both see the same positions and counts. Attaching to and detaching
 * from a RecyclerView reach the binder as onAttach and onDetach.
 */
package app.ui.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ItemBinder2

class BinderAdapter(
    private val binder: ItemBinder2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Forward list updates to the optional observer first, then to this adapter
        binder.setListObserver(object : ListUpdateCallback {

            override fun onInserted(position: Int, count: Int) {
                observer?.onInserted(position, count)

                notifyItemRangeInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                observer?.onRemoved(position, count)

                notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                observer?.onMoved(fromPosition, toPosition)

                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                observer?.onChanged(position, count, payload)

                notifyItemRangeChanged(position, count, payload)
            }
        })
    }

    /**
     * The relay reads this field on every change, so it can be replaced or cleared at any time;
     * while it is null, only the adapter itself is notified.
     */
    private var observer: ListUpdateCallback? = null

    fun setObserver(observer: ListUpdateCallback?) {
        this.observer = observer
    }

    override fun getItemCount(): Int = binder.getItemCount()

    override fun getItemViewType(position: Int): Int = binder.getItemViewType(position)

    /**
     * RecyclerView calls this once for each RecyclerView that starts observing the adapter, so an
     * adapter shared by two lists calls binder.onAttach twice.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        binder.onAttach()
    }

    /**
     * Instead of a fixed position, the binder receives a function that looks up a holder's adapter
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        binder.bindViewHolder(holder, position) { viewHolder ->
            // A negative value from getAdapterPosition() is turned into null rather than passed on as a position.
            viewHolder.adapterPosition.takeIf { it >= 0 }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binder.createViewHolder(parent, viewType)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        binder.onDetach()
    }
}

package app.ui.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ItemBinder2

internal class BinderAdapter(
    private val binder: ItemBinder2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The callbacks read observer when they fire, not at registration, so an observer set later
     * still receives every update.
     */
    init {
        // Forward list updates to the optional observer first, then to this adapter
        binder.setListObserver(object : ListUpdateCallback {

            override fun a(position: Int, count: Int) {
                observer?.a(position, count)

                m(position, count)
            }

            override fun b(position: Int, count: Int) {
                observer?.b(position, count)

                n(position, count)
            }

            override fun d(fromPosition: Int, toPosition: Int) {
                observer?.d(fromPosition, toPosition)

                k(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                observer?.onChanged(position, count, payload)

                // The payload is kept so partial rebinds can use it.
                notifyItemRangeChanged(position, count, payload)
            }
        })
    }

    /**
     * Null means updates reach only this adapter.
     */
    private var observer: ListUpdateCallback? = null

    fun setObserver(observer: ListUpdateCallback?) {
        this.observer = observer
    }

    override fun getItemCount(): Int = binder.itemCount

    override fun getItemViewType(position: Int): Int = binder.getItemViewType(position)

    override fun o(recyclerView: RecyclerView) {
        super.o(recyclerView)
        binder.onAttach()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        binder.onBindViewHolder(holder, position) {
            // A negative value from k() is turned into null rather than passed on as a position.
            k().takeIf { it >= 0 }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binder.createViewHolder(parent, viewType)

    override fun s(recyclerView: RecyclerView) {
        super.s(recyclerView)
        binder.onDetach()
    }
}

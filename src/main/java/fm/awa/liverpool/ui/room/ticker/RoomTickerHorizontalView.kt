/*
 * A horizontal ticker list. Init wires a recycler view to the controller's adapter, a linear
 * layout manager, a data observer and a swipe handler. Listener and ticker changes are not applied
 * directly. Each one is wrapped in an update object and sent through presenter.binder.update.
 */
package fm.awa.liverpool.ui.room.ticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import callback.IndexedCallback

import fm.awa.liverpool.databinding.RoomTickerHorizontalViewBinding

import roomticker.RoomTickerHorizontalController
import roomticker.RoomTickerListener
import roomticker.RoomTickerView
import roomticker.TickerDataObserver

import tickercallback.TickerCallback

import tickerdata.RoomTicker

import updates.ListUpdate

import viewhelper.setAdapters
import viewhelper.setSwipeHandler

public class RoomTickerHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), RoomTickerView {

    private val presenter = RoomTickerHorizontalController(context)
    /**
     * A single instance is shared by the recycler view and the swipe handler, so both read the
     * same item positions.
     */
    private val layoutManager = LinearLayoutManager()

    init {
        LayoutInflater.from(context)
            .let { DataBindingUtil.inflate<ViewDataBinding>(it, 2131624803, this, true, null) as RoomTickerHorizontalViewBinding }
            .let { binding ->
                val view = binding.recyclerView
                view.setAdapters()
                view.layoutManager = layoutManager
                view.setHasFixedSize(true)

                // The observer is registered before the adapter is attached
                val adapter = presenter.adapter
                // The observer gets this view, the recycler view and index 0; the vertical view
                // uses index 1.
                adapter.addDataObserver(TickerDataObserver(this, binding.recyclerView, 0))
                view.adapter = adapter

                // Receives the same layoutManager set on the recycler view above.
                view.setSwipeHandler(
                    layoutManager = layoutManager,
                    listener = IndexedCallback(18, this)
                )
            }
    }

    override fun setListener(listener: RoomTickerListener?) {
        // The listener is wrapped even when it is null.
        presenter.binder.update(TickerCallback(21, listener))
    }

    override fun setTickers(tickers: List<RoomTicker>?) {
        // The list goes into the update object unchanged, null included.
        presenter.binder.update(ListUpdate(25, tickers))
    }
}

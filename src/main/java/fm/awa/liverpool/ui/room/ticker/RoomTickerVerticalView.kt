/*
 * A vertical ticker list. Its setup matches the horizontal view, and it adds an item animator
 * driven by a decelerating interpolator. Unlike the horizontal view, its setters assign fields on
 * the controller directly rather than sending update objects. setListener keeps the binder and the
 * controller holding the same listener.
 */
package fm.awa.liverpool.ui.room.ticker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import callback.IndexedCallback

import fm.awa.liverpool.databinding.RoomTickerVerticalViewBinding

import roomticker.RoomTickerListener
import roomticker.RoomTickerVerticalController
import roomticker.RoomTickerView
import roomticker.TickerDataObserver
import roomticker.TickerItemAnimator

import tickercallback.TickerCallback

import tickerdata.RoomTicker

import viewhelper.setAdapters
import viewhelper.setSwipeHandler

public class RoomTickerVerticalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), RoomTickerView {

    private val presenter = RoomTickerVerticalController(context)
    /**
     * Shared by the recycler view and the swipe handler, so both see the same item positions.
     */
    private val layoutManager = LinearLayoutManager()

    init {
        LayoutInflater.from(context)
            .let { DataBindingUtil.inflate<ViewDataBinding>(it, 2131624805, this, true, null) as RoomTickerVerticalViewBinding }
            .let { binding ->
                val view = binding.recyclerView
                view.setAdapters()
                view.layoutManager = layoutManager
                view.setHasFixedSize(true)

                // The observer is registered before the adapter is attached
                val adapter = presenter.adapter
                // Index 1 separates this observer from the horizontal view's observer, which uses
                // 0.
                adapter.addDataObserver(TickerDataObserver(this, binding.recyclerView, 1))
                view.adapter = adapter

                view.setSwipeHandler(
                    layoutManager = layoutManager,
                    listener = IndexedCallback(19, this)
                )

                // DecelerateInterpolator makes item animations start fast and slow toward the end.
                // The callback passed with it receives this view.
                view.setItemAnimator(
                    TickerItemAnimator(
                        DecelerateInterpolator(),
                        TickerCallback(22, this)
                    )
                )
            }
    }

    override fun setListener(listener: RoomTickerListener?) {
        presenter.binder.listener = listener
        // Both the binder and the controller hold the listener, so both are set on every call, and
        // a null clears both.
        presenter.listener = listener
    }

    override fun setTickers(tickers: List<RoomTicker>?) {
        // The list is assigned to the binder as it is, null included.
        presenter.binder.tickers = tickers
    }
}

/*
 * Binds a ShuffleView as a recycler binder and routes its shuffle and dismiss taps to whatever
 * ShuffleListener is assigned. bindView hands the view an adapter whose two click listeners read
 * listener at tap time, so the listener can be set or replaced after binding without rebinding.
 */
package app.player.shuffle

import android.content.Context
import android.view.View
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class ShuffleComponent : VisibleBinder<ShuffleView>(true) {

    /**
     * The layout resource doubles as this binder's view type id.
     */
    override fun getViewType(): Int = R.layout.play_shuffle_view

    var listener: ShuffleListener? = null

    override fun createView(context: Context): ShuffleView {
        return ShuffleView(context)
    }

    override fun bindView(view: ShuffleView) {
        view.setListener(object : ShuffleView.ShuffleViewListener {

            private val shuffleClickListener: View.OnClickListener =
                View.OnClickListener { listener?.onShuffleClick() }

            private val dismissClickListener: View.OnClickListener =
                View.OnClickListener { listener?.onDismissClick() }

            override fun getShuffleClickListener(): View.OnClickListener {
                return shuffleClickListener
            }

            override fun getDismissClickListener(): View.OnClickListener {
                return dismissClickListener
            }
        })
    }

    override fun onBindPropertyChanged() {
    }

    interface ShuffleListener {
        fun onShuffleClick()
        fun onDismissClick()
    }
}

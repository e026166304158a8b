/*
 * Binder for the walk-through card: it creates a WalkThroughView at the shared card width and full
 * parent height and turns the view's clicks into WalkThroughListener.onClick.
 */
package app.ui.foryou.rooms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class WalkThroughItem(
    private val cardWidth: Int
) : VisibleBinder<WalkThroughView>() {

    var listener: WalkThroughListener? = null

    private val layoutResId: Int = R.layout.for_you_room_walk_through_item_view

    override fun getViewType(): Int = layoutResId

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            cardWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun createView(context: Context): WalkThroughView {
        return WalkThroughView(context)
    }

    /**
     * The lambda reads listener when clicked, so a listener set later still takes effect; with
     * none set, the click is ignored.
     */
    override fun bindView(view: WalkThroughView) {
        view.setListener {
            listener?.onClick()
        }
    }

    override fun onBindPropertyChanged() {
    }


    interface WalkThroughListener {
        fun onClick()
    }
}

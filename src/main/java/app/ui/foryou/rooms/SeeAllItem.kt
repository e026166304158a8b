/*
 * Binder for the see-all card: it creates a SeeAllView, gives it the given width with full parent
 * height, and forwards the view's clicks and in-view state changes to its own SeeAllListener,
 * which ForYouRoomsSection sets.
 */
package app.ui.foryou.rooms

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R
import app.inview.InViewDetector.ViewState

class SeeAllItem(
    private val cardWidth: Int
) : VisibleBinder<SeeAllView>(false) {

    var listener: SeeAllListener? = null

    private val layoutResId: Int = R.layout.for_you_room_see_all_view

    override fun getViewType(): Int = layoutResId

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            cardWidth,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun createView(context: Context): SeeAllView {
        return SeeAllView(context)
    }

    /**
     * The object reads listener at event time, so a listener assigned after binding still receives
     * events, and with none set the events are ignored.
     */
    override fun bindView(view: SeeAllView) {
        view.setListener(object : SeeAllView.SeeAllViewListener {
            override val clickListener: View.OnClickListener = View.OnClickListener {
                listener?.onSeeAllClick()
            }

            override fun onStateChanged(state: ViewState) {
                listener?.onStateChanged(state)
            }
        })
    }

    override fun onBindPropertyChanged() {
    }


    interface SeeAllListener {
        fun onStateChanged(state: ViewState)
        fun onSeeAllClick()
    }

}

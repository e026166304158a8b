/*
 * Provides a single see-all cell that starts hidden, since false is passed to VisibleBinder. The
 * cell has the same fixed width as the track cells and forwards taps to its listener.
 */
package app.foryou.playbackhistory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

internal class SeeAllBinder(
    private val itemWidth: Int,
) : VisibleBinder<SeeAllView>(false) {

    /**
     * The view type reuses the see-all layout resource id.
     */
    override fun getViewType(): Int = R.layout.for_you_track_playback_history_item_see_all_view

    var listener: SeeAllListener? = null

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun createView(context: Context): SeeAllView = SeeAllView(context)

    override fun bindView(view: SeeAllView) {
        // The listener is read when the tap happens, so a listener assigned after binding still
        // takes effect.
        view.setListener {
            listener?.onSeeAllClick()
        }
    }

    override fun onBindPropertyChanged() {
        // Do nothing.
    }

    interface SeeAllListener {
        fun onSeeAllClick()
    }

}

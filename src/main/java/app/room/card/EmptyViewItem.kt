/*
 * Binds the rooms empty view as one item in a recycler binder list and forwards its retry clicks
 * and in-view state changes to the current EmptyViewItemListener. The installed callbacks read
 * `listener` when an event fires, so a listener assigned after binding is still used.
 */
package app.room.card

import android.content.Context
import android.view.View
import app.inview.InViewDetector.ViewState
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

/**
 * 방 목록이 비어 있을 때 표시되는 Empty UI
 */
internal class EmptyViewItem : VisibleBinder<RoomsEmptyView>(false) {
    interface EmptyViewItemListener {
        fun onEmptyRetry()
        fun onEmptyStateChanged(inViewState: ViewState)
    }

    var listener: EmptyViewItemListener? = null

    /**
     * The layout resource id also serves as this binder's view type.
     */
    override fun getViewType(): Int {
        return R.layout.rooms_empty_view
    }

    override fun createView(context: Context): RoomsEmptyView {
        return RoomsEmptyView(context)
    }

    /**
     * Each bind gives the view a new adapter object, which supplies the click handler and receives
     * state changes.
     */
    override fun bindView(view: RoomsEmptyView) {
        view.setListener(object : RoomsEmptyView.RoomsEmptyViewListener {
            private val clickListener = View.OnClickListener { listener?.onEmptyRetry() }

            override fun onClickListener(): View.OnClickListener? {
                return clickListener
            }

            override fun onStateChanged(inViewState: ViewState) {
                listener?.onEmptyStateChanged(inViewState)
            }
        })
    }

    override fun onBindPropertyChanged() {}
}

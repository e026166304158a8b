package app.recycler.binder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PaddedCarouselView
import app.ui.transition.Padding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.CarouselView

/**
 * A CarouselBinder whose row is a PaddedCarouselView; when snapped is true the row stops on one
 * item at a time. It has its own view type, so its rows are never recycled as plain carousels.
 */
class PagerCarouselBinder<T : ItemBinder2>(
    binder: T,
    padding: Padding?,
    private val snapped: Boolean
) : CarouselBinder<T>(binder, padding) {

    override fun getViewType(): Int = R.id.pagerCarouselView

    override fun createView(context: Context): CarouselView = PaddedCarouselView(context)

    override fun bindView(
        view: CarouselView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        super.bindView(view, holder, position, getBinderPosition)
        (view as? PaddedCarouselView)?.setSnapped(snapped)
    }
}

/*
 * Binds search request items to title cards that all share one title and one title color, fixed
 * when the adapter is created. Only the image differs per item: it is built from the item with the
 * TEXT_ON_IMAGE_CARD size. In bindView, the param goes into the view, and then a listener is
 * attached. That listener forwards card clicks and in-view state changes to callbacks, reading the
 * callbacks property at event time, so callbacks assigned after binding still receive events.
 */
package app.home.trends

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.library.model2.SearchRequest
import app.recycler.binder.ViewBinder
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class TitleCardAdapter(
    private val imageRequestConfig: ArtworkConfig,
    private val title: String,
    @ColorRes private val titleColorResId: Int
) : ViewBinder<SearchRequest, TitleCardView>() {
    /**
     * Adds no behaviour; it only carries the three values that TitleCardView reads.
     */
    data class TitleCardParam(
        override val title: String,
        override val titleColorResId: Int,
        override val imageRequest: EntityImageRequest?
    ) : TitleCardView.TitleCardContent

    interface TitleCardCallbacks {
        fun onClick()
        fun onStateChanged(state: InViewDetector.ViewState)
    }

    @get:LayoutRes
    override val layoutResId =
        R.layout.trends_comment_content_card_view

    /**
     * While this is null, clicks and in-view state changes are ignored.
     */
    var callbacks: TitleCardCallbacks? = null

    override fun createView(context: Context): TitleCardView {
        return TitleCardView(context)
    }

    /**
     * The title and color come from the adapter, not from the item.
     */
    fun createParam(item: SearchRequest): TitleCardParam {
        return TitleCardParam(
            title,
            titleColorResId,
            EntityImageRequest.from(
                item,
                ImageSize.Type.TEXT_ON_IMAGE_CARD,
                this.imageRequestConfig
            )
        )
    }

    override fun bindView(
        view: TitleCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        val item = getItem(position)
        // A null item returns before any param or listener is set on the view.
        val param = if (item != null) createParam(item) else null
        if (param == null) {
            return
        }
        view.setParam(param)

        // Both handlers look up callbacks when they fire rather than when they are bound.
        view.setListener(object : TitleCardView.TitleCardListener {
            override val onClickListener =
                View.OnClickListener { callbacks?.onClick() }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                callbacks?.onStateChanged(state)
            }
        })
    }
}

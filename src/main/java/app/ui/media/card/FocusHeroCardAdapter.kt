package app.ui.media.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder
import app.mobile.client.ui.common.util.getScreenAspectRatio
import app.mobile.client.ui.entityimage.toEntityImageRequest
import app.inview.InViewDetector
import app.artwork.ArtworkConfig
import app.library.model2.MediaItem
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class FocusHeroCardAdapter      (
    context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<MediaItem, ImageCardView>() {

    var listener: FocusHeroCardListener? = null

    /**
     * The boundary is inclusive: 16/9 ≈ 1.778 counts as short. A ratio of 2.17 gives false.
     */
    private val isShortDevice: Boolean = getScreenAspectRatio(context) <= 16.0f / 9.0f

    override val layoutRes = R.layout.focus_hero_card_view

    override fun createView(context: Context) = ImageCardView(context)

    override fun bindView(view: ImageCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position with no item is skipped, leaving the view's previous param and listener in
        // place.
        val item = getItem(position) ?: return

        val param = item.toParam()
        view.setParam(param)
        // A new listener is made on every bind, capturing this holder and this param.
        view.setListener(ListenerImpl(getBinderPosition, holder, this, param))
    }

    /**
     * Param is positional. name becomes id, image becomes mainText, description becomes subText,
     * and tag becomes vibrantColor. Reordering these arguments silently swaps fields.
     */
    private fun MediaItem.toParam() = Param(
            this.name,
            this.deepLink,
            this@FocusHeroCardAdapter.isShortDevice,
            EntityImageRequest.from(this, ImageSize.Type.FOCUS_HERO, entityImageRequestConfig),
            this.toEntityImageRequest(entityImageRequestConfig, ImageSize.Type.THUMBNAIL),
            this.image,
            this.description,
            this.tag
    )

    private class ListenerImpl(
            private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            private val holder: RecyclerView.ViewHolder, private val adapter: FocusHeroCardAdapter,
            private val param: Param
    )
        : ImageCardView.Listener {

        // The position is resolved at click time. If getBinderPosition returns null, the click is
        // dropped.
        override val clickListener = View.OnClickListener { _ ->
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onCardClicked(param.id, position, param.deepLink)
            }
        }

        // View-state changes are reported through onCardClickedWithState with the same id,
        // position and deepLink as a click.
        override fun onStateChanged(state: InViewDetector.ViewState) {
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onCardClickedWithState(param.id, position, param.deepLink, state)
            }
        }

    }


    interface FocusHeroCardListener {

        fun onCardClicked(id: String, position: Int, deepLink: String?)

        fun onCardClickedWithState(id: String, position: Int, deepLink: String?, state: InViewDetector.ViewState)
    }

    /**
     * deepLink is non-null here even though the listener methods accept null.
     */
    data class Param(
            val id: String,
            val deepLink: String,
            override val isShortDevice: Boolean,
            override val backgroundImageRequest: EntityImageRequest?,
            override val thumbImageRequest: EntityImageRequest?,
            override val mainText: String?,
            override val subText: String?,
            override val vibrantColor: String?
    ) : ImageCardView.CardParam

}

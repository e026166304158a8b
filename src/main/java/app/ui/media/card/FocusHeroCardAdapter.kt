/*
 * Binds MediaItem entries into ImageCardView cards. Each bind turns the item into a Param carrying
 * a focus-hero-sized and a thumbnail-sized image request. It also attaches a new listener that
 * holds the holder and that Param. At event time the listener asks for the holder's current
 * position and forwards clicks and in-view state changes, with the item's id and deep link, to the
 * adapter's optional FocusHeroCardListener. An aspect-ratio flag is computed once at construction
 * and goes into every Param.
 */
package app.ui.media.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder
import app.ui.util.getScreenAspectRatio
import app.ui.entityimage.toEntityImageRequest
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
     * Computed once per adapter, and the comparison is inclusive: a ratio of 16/9 or less gives
     * true, while a ratio of 2.0 gives false.
     */
    private val isShortDevice: Boolean = context.getScreenAspectRatio() <= 16.0f / 9.0f

    override val layoutResId = R.layout.focus_hero_card_view

    override fun createView(context: Context) = ImageCardView(context)

    override fun bindView(view: ImageCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If no item exists at this position, the view keeps whatever param and listener it
        // already had.
        val item = getItem(position) ?: return

        val param = item.toParam()
        view.setParam(param)
        // A new listener is made on every bind, so it always refers to this holder and the Param
        // just built.
        view.setListener(ListenerImpl(getBinderPosition, holder, this, param))
    }

    /**
     * Param is positional. name becomes id, path the deepLink, image the title, description the subtitle,
     * and tag the backgroundColor. Reordering these arguments silently swaps fields.
     */
    private fun MediaItem.toParam() = Param(
            this.name,
            this.path,
            this@FocusHeroCardAdapter.isShortDevice,
            EntityImageRequest.from(this, ImageSize.Type.FOCUS_HERO, entityImageRequestConfig),
            this.toEntityImageRequest(entityImageRequestConfig, ImageSize.Type.THUMBNAIL),
            this.image,
            this.description,
            this.tag
    )

    /**
     * Positions are looked up when an event fires, not at bind time, so an item that moved after
     * binding reports its current position; a null lookup drops the event.
     */
    private class ListenerImpl(
            private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            private val holder: RecyclerView.ViewHolder, private val adapter: FocusHeroCardAdapter,
            private val param: Param
    )
        : ImageCardView.Listener {

        // The click is also dropped when no adapter listener is set.
        override val clickListener = View.OnClickListener { _ ->
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onCardClicked(param.id, position, param.deepLink)
            }
        }

        // Every in-view state change is forwarded through onCardClickedWithState with the same id,
        // position and deep link as a click.
        override fun onStateChanged(state: InViewDetector.ViewState) {
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onCardClickedWithState(param.id, position, param.deepLink, state)
            }
        }

    }


    interface FocusHeroCardListener {

        fun onCardClicked(id: String, position: Int, deepLink: String)

        fun onCardClickedWithState(id: String, position: Int, deepLink: String, state: InViewDetector.ViewState)
    }

    /**
     * deepLink is non-null here, as the listener methods take it.
     */
    data class Param(
            val id: String,
            val deepLink: String,
            override val isLoading: Boolean,
            override val primaryImageRequest: EntityImageRequest?,
            override val secondaryImageRequest: EntityImageRequest?,
            override val title: String?,
            override val subtitle: String?,
            override val backgroundColor: String?
    ) : ImageCardView.CardParam

}

/*
 * Turns a For You feed item that holds an artist carousel into a card with up to four artists and
 * a reason header. It also sends the card's clicks and in-view changes to a Callback, together
 * with the adapter position. On each bind, bindView builds the reason parameters, then createParam
 * maps the first four artists through toArtistItem. If there is nothing to show, bindView stops
 * early. Otherwise it hands the Param to the view and installs a fresh view listener that captures
 * this bind's ids and parameters.
 */
package app.foryou.artistcard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discovery.model.ArtistEntity
import app.foryou.model.ForYouFeedItem
import app.artwork.ArtworkConfig
import app.core.ui.screen.color.toBackgroundColorCode
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.MultipleArtistLineItemView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView

class ForYouMultipleArtistLineBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder<ForYouFeedItem>() {
    /**
     * The layout resource id serves as the view type, and bindView also compares it with the
     * holder's spanSize.
     */
    override val viewType: Int = R.layout.for_you_multiple_artist_line_card_view

    var playingState: MediaPlayingState? = null
    /**
     * Each callback reads this property when the event fires, so a Callback assigned after binding
     * still receives events.
     */
    var listener: Callback? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Builds the view in code instead of inflating the layout, then wraps it in a
        // BindingViewHolder tagged with viewType.
        return ForYouMultipleArtistLineView(context).also { applyLayoutParams(it) }.let { ItemBinder2.BindingViewHolder(it, viewType) }
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: ForYouFeedItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Precondition: the holder must come from createViewHolder; any other holder type throws.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // If spanSize does not equal viewType, the bind is skipped silently and the view keeps
        // whatever it showed before.
        if (viewHolder.spanSize != viewType) return

        val reasonParam = item?.feed?.let { ReasonParam.create(it, entityImageRequestConfig) }
        // Holds every carousel id, not only the four shown, so callbacks get the full list; a
        // carousel of 7 artists gives 7 ids but only 4 slots.
        val itemIds = item?.carousel?.items?.map { it.getId() } ?: emptyList()
        // A null item or an empty carousel returns here, before setParam or setListener, leaving
        // the view unchanged.
        val itemParam = item?.let { createParam(it, reasonParam) } ?: return

        (viewHolder.view as? ForYouMultipleArtistLineView)?.apply {
            setParam(itemParam)
            // Each bind replaces the previous listener, so events always report this item's ids
            // and parameters.
            setListener(object : ForYouMultipleArtistLineView.Listener {
                // The reason header sends itemParam.deepLink (the carousel title), while onClick
                // below sends reasonParam's deepLink.
                override fun onReasonClicked() {
                    (getBinderPosition(viewHolder) ?: return).let { position ->
                        listener?.onArtistListSeeAllClicked(itemIds, itemParam.deepLink, position, reasonParam?.type, reasonParam?.algorithm)
                    }
                }
                override fun onItemClicked(position: Int) {
                    // The view reports a slot index from 0 to 3; getOrNull drops clicks on slots
                    // that have no id.
                    val itemId = itemIds.getOrNull(position) ?: return
                    // When the holder has no adapter position, the event is dropped.
                    getBinderPosition(viewHolder)?.let {
                        listener?.onArtistListItemClicked(itemId, itemIds, it, position, reasonParam?.type, reasonParam?.algorithm)
                    }
                }
                override fun onClick() {
                    getBinderPosition(viewHolder)?.let { position ->
                        listener?.onMoreItemsClicked(itemIds, position, reasonParam?.deepLink, reasonParam?.type, reasonParam?.algorithm)
                    }
                }
                override fun onStateChanged(state: InViewDetector.ViewState) {
                    (getBinderPosition(viewHolder) ?: return).let { position ->
                        listener?.onContentStateChanged(itemParam.forYouContentId, itemIds, position, reasonParam?.type, reasonParam?.algorithm, state)
                    }
                }
            })
        }
    }

    /**
     * A missing name becomes an empty string; followers and popularity come from the artist's
     * stats and may be null.
     */
    private fun toArtistItem(artist: ArtistEntity): Param.ForArtist {
        return Param.ForArtist(
            artistId = artist.getId(),
            artistName = artist.getName() ?: "",
            bottomInfo = MultipleArtistLineItemView.ItemParam.BottomInfo.AlbumAndTrackCount(artist.getStats()?.getFollowers(), artist.getStats()?.getPopularity()),
            imageRequest = EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            backgroundColorCode = artist.getExternalIds()?.toBackgroundColorCode(),
        )
    }

    private fun createParam(item: ForYouFeedItem, reasonParam: ForYouReasonView.ReasonParam?): Param? {
        // An empty or missing carousel yields null, which makes bindView return without binding.
        val carousel = item.carousel?.takeIf { it.items.isNotEmpty() } ?: return null
        return Param(
            forYouContentId = item.contentId,
            deepLink = carousel.title,
            reason = reasonParam,
            item1 = carousel.items.firstOrNull()?.let { toArtistItem(it) } ?: return null, // Require 1 item
            item2 = carousel.items.getOrNull(1)?.let { toArtistItem(it) },
            item3 = carousel.items.getOrNull(2)?.let { toArtistItem(it) },
            item4 = carousel.items.getOrNull(3)?.let { toArtistItem(it) },
            hasMoreItem = carousel.title.isNotBlank(),
        )
    }

    /**
     * Narrows the interface's nullable item1 to non-null, so a built Param always has a first
     * artist.
     */
    data class Param(
        val forYouContentId: String,
        val deepLink: String?,
        override val reason: ForYouReasonView.ReasonParam?,
        override val item1: MultipleArtistLineItemView.ItemParam,
        override val item2: MultipleArtistLineItemView.ItemParam?,
        override val item3: MultipleArtistLineItemView.ItemParam?,
        override val item4: MultipleArtistLineItemView.ItemParam?,
        override val hasMoreItem: Boolean,
    ) : ForYouMultipleArtistLineView.ViewParam {

        /**
         * Adds artistId alongside the display fields required by
         * MultipleArtistLineItemView.ItemParam.
         */
        data class ForArtist(
            val artistId: String,
            override val artistName: String,
            override val bottomInfo: MultipleArtistLineItemView.ItemParam.BottomInfo?,
            override val imageRequest: EntityImageRequest?,
            override val backgroundColorCode: String?,
        ) : MultipleArtistLineItemView.ItemParam
    }

    /**
     * binderPosition is the adapter position when the event fires, and itemPosition is the slot
     * index from 0 to 3.
     */
    interface Callback {
        fun onContentStateChanged(forYouContentId: String, itemIds: List<String>, binderPosition: Int, type: String?, algorithm: String?, state: InViewDetector.ViewState)
        fun onArtistListItemClicked(itemId: String, itemIds: List<String>, binderPosition: Int, itemPosition: Int, type: String?, algorithm: String?)
        fun onMoreItemsClicked(itemIds: List<String>, binderPosition: Int, deepLink: String?, type: String?, algorithm: String?)
        /**
         * Here deepLink comes before binderPosition, the reverse of onMoreItemsClicked, so callers
         * must match the argument order.
         */
        fun onArtistListSeeAllClicked(itemIds: List<String>, deepLink: String?, binderPosition: Int, type: String?, algorithm: String?)
    }
}

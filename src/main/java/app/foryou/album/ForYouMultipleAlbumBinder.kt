/*
 * Turns a For You feed item into a card that shows up to four albums from its section, and routes
 * the card's events to a listener held by the binder. bindView builds the reason from the item's
 * feed and maps the first four section albums through createAlbumItem into a Param. It then gives
 * the view a ForYouMultipleAlbumClickListener, which reads the binder's listener only when an
 * event fires. The playing state and listener are binder state shared by every card it binds, so
 * setPlayingState must be called before binding for the now-playing flags to reflect it.
 */
package app.foryou.album

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.albumText
import app.album.card.releasedYear
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouFeedItem
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import app.recycler.binder.ItemBinder2.BindingViewHolder
import app.recycler.binder.ItemBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.MultipleAlbumLineItemView.ItemModel
import fm.awa.liverpool.ui.album.MultipleAlbumLineItemView.ItemModel.ItemSubtitleModel
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView

class ForYouMultipleAlbumBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder<ForYouFeedItem>() {

    /**
     * The layout resource id doubles as the view type; the view itself is constructed in code by
     * createViewHolder, not inflated from this layout.
     */
    private val layoutId = R.layout.for_you_multiple_album_line_card_view

    override val viewType: Int get() = layoutId

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ForYouAlbumCardView(context)
        .apply {
            applyLayoutParams(this)
        }
        .let { BindingViewHolder(it, viewType) }

    private var listener: Listener? = null

    /**
     * While this is null, every album's isCurrentMediaPlaylist falls back to false through
     * orFalse.
     */
    private var playingState: MediaPlayingState? = null

    fun getListener(): Listener? = listener

    fun setPlayingState(playingState: MediaPlayingState?) {
        this.playingState = playingState
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A missing title becomes an empty string, while artist, track count and colour stay null when
     * absent. The now-playing flag is true only when the playing state reports this album under
     * the ForYouMultipleAlbums playlist keyed by this feed item's content id, so the same album
     * shown in another card is not marked.
     */
    private fun createAlbumItem(forYouContentId: String, album: AlbumDetailCache) = Param.ForAlbum(
        albumId = album.albumId,
        title = album.title ?: "",
        artistName = album.ownerInfo?.getName(),
        bottomInfo = ItemSubtitleModel.TrackCountYearSubtitle(
            trackCount = album.pageInfo?.pageCount,
            year = album.releasedYear()
        ),
        imageRequest = EntityImageRequest.from(album, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
        backgroundColorCode = album.textInfo?.albumText(),
        isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(album.albumId, MediaPlaylistType.ForYouMultipleAlbums(forYouContentId)).orFalse(),
        isExplicit = album.dirty,
        isDownloaded = album.isOfflineAlbum
    )

    /**
     * Returns null when the section is missing or empty, which makes bindView hide the card. Slots
     * two to four come from indexes 1, 2 and 3 when present; with two items, for example, item3
     * and item4 stay null, and items past the fourth are not shown. The section title is carried
     * as the deep link, and a non-blank title sets hasMoreItem.
     */
    private fun createParam(feedItem: ForYouFeedItem, reason: ForYouReasonView.ReasonParam?): Param? {
        val section = feedItem.section?.takeIf { it.items.isNotEmpty() } ?: return null
        val firstItem = section.items.firstOrNull() ?: return null
        val firstALbum = createAlbumItem(feedItem.contentId, firstItem)
        val feedId = feedItem.contentId
        val title = section.title
        val secondAlbum = section.items.getOrNull(1)?.let { createAlbumItem(feedItem.contentId, it) }
        val thirdAlbum = section.items.getOrNull(2)?.let { createAlbumItem(feedItem.contentId, it) }
        val fourthAlbum = section.items.getOrNull(3)?.let { createAlbumItem(feedItem.contentId, it) }
        val hasMoreItem = section.title.isNotBlank()
        return Param(
            forYouContentId = feedId,
            deepLink = title,
            reason = reason,
            item1 = firstALbum,
            item2 = secondAlbum,
            item3 = thirdAlbum,
            item4 = fourthAlbum,
            hasMoreItem = hasMoreItem
        )
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: ForYouFeedItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        if (viewHolder !is BindingViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // Only bind holders that were created for this binder's view type
        if (viewHolder.spanSize != viewType) return
        val reason = item?.feed?.let { ReasonParam.create(it, entityImageRequestConfig) }
        // Covers every section item, not only the four displayed, and is what the click listener
        // indexes by slot.
        val albumIds = item?.section?.items?.map { it.albumId }.orEmpty()
        // With no usable section the view is hidden, so its previous albums are neither shown
        // nor clickable.
        val param = item?.let { createParam(it, reason) }
        if (param == null) {
            viewHolder.itemView.visibility = View.INVISIBLE
            return
        }
        // Visibility is set back explicitly because a recycled holder may have been hidden by an
        // earlier bind.
        viewHolder.itemView.visibility = View.VISIBLE
        (viewHolder.view as? ForYouAlbumCardView)?.apply {
            setParam(param)
            // A new listener per bind captures this bind's param, album ids and reason, so events
            // from a recycled view report the item bound last; if the view is not a
            // ForYouAlbumCardView nothing is set.
            setListener(ForYouMultipleAlbumClickListener(albumIds = albumIds, binder = this@ForYouMultipleAlbumBinder, viewHolder = viewHolder, getBinderPosition = getBinderPosition, param = param, reasonParam = reason))
        }
    }

    /**
     * item1 is required because createParam builds a Param only when the section has at least one
     * album; the other slots are optional.
     */
    data class Param(
        val forYouContentId: String,
        val deepLink: String? = null,
        override val reason: ForYouReasonView.ReasonParam? = null,
        override val item1: ItemModel,
        override val item2: ItemModel? = null,
        override val item3: ItemModel? = null,
        override val item4: ItemModel? = null,
        override val hasMoreItem: Boolean
    ) : ForYouAlbumCardView.Params {

        /**
         * Adds the album id to the slot's display fields.
         */
        data class ForAlbum(
            val albumId: String,
            override val title: String?,
            override val artistName: String?,
            override val bottomInfo: ItemSubtitleModel?,
            override val imageRequest: EntityImageRequest?,
            override val backgroundColorCode: String?,
            override val isCurrentMediaPlaylist: Boolean,
            override val isDownloaded: Boolean,
            override val isExplicit: Boolean
        ) : ItemModel

    }

    /**
     * Each callback gets the adapter position resolved when the event fires; type and algorithm
     * come from the reason and are null when the feed has none.
     */
    interface Listener {

        fun onAlbumPlay(forYouContentId: String, albumId: String, albumIds: List<String>, binderPosition: Int, slotIndex: Int, type: String?, algorithm: String?)

        fun onAlbumMenuClick(forYouContentId: String, albumId: String, albumIds: List<String>, binderPosition: Int, slotIndex: Int, type: String?, algorithm: String?)

        fun onAlbumListReasonClicked(albumIds: List<String>, binderPosition: Int, deepLink: String?, type: String?, algorithm: String?)

        fun onAlbumOptionsClick(albumIds: List<String>, deepLink: String?, binderPosition: Int, type: String?, algorithm: String?)

        fun onAlbumStateChanged(forYouContentId: String, albumIds: List<String>, binderPosition: Int, type: String?, algorithm: String?, state: InViewDetector.ViewState)

    }

}

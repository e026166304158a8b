/*
 * Turns ContentItem entries into fixed-width album cards in a RecyclerView and passes card events
 * to a listener along with the holder's adapter position. createViewHolder builds an
 * AlbumSquareView in code and sizes it with applyLayoutParams. bindView converts the item through
 * createParam, pushes the resulting Param into the view and installs a callback object that relays
 * each view event to listener. playingState and getMediaPlaylistType are read only while
 * createParam runs, so a change to playingState shows on a card only after it is bound again.
 * listener is read when each event fires, so it can be set or replaced after cards are bound.
 */
package app.playlist.card2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.AlbumSquareView
import app.album.card.albumText
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.FixedHeightPopView

class AlbumLargeCardBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (playlistId: String) -> MediaPlaylistType?,
    private val cardWidth: Int,
) : ItemBinder<ContentItem>() {

    /**
     * The layout resource id serves only as the view type key; createViewHolder builds the view in
     * code and never inflates this layout.
     */
    private val layoutId = R.layout.album_large_card_content_fixed_height_view

    /**
     * When this is null, createParam sets both isCurrentMediaPlaylist and isPlayerPlaying to
     * false.
     */
    var playingState: MediaPlayingState? = null

    interface AlbumCardActionListener {

        fun onPlayPauseClicked(
            decorationId: String,
            albumId: String,
            popId: String,
            position: Int,
            playState: PlayPauseButton.PlayState)

        fun onArtistClicked(
            albumId: String,
            artistId: String,
            popId: String,
            position: Int)

        fun onShareStateChanged(
            albumId: String,
            popId: String,
            position: Int,
            state: InViewDetector.ViewState)

        fun onCardTransition(
            decorationId: String,
            albumId: String,
            popId: String,
            position: Int,
            imageRequest: EntityImageRequest.ForAlbum,
            sharedElementViewRefs: List<TransitionViewRef>)
    }

    data class Param(
        val decorationId: String,
        val albumId: String,
        val artistId: String?,
        val popId: String,
        override val pop: FixedHeightPopView.FixedHeightPopParam?,

        override val albumName: String?,
        override val artistName: String?,
        override val imageRequest: EntityImageRequest.ForAlbum,
        override val backgroundColorCode: String?,

        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val isExplicit: Boolean
    ) : AlbumSquareView.Param {

        data class ForPop(
            override val title: String?,
            override val subtitle: String?
        ) : FixedHeightPopView.FixedHeightPopParam

    }

    override fun applyLayoutParams(view: View) {
        // Every card gets the same width, cardWidth, and a height that wraps its content.
        view.layoutParams = ViewGroup.MarginLayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val viewType: Int
        get() = layoutId

    var listener: AlbumCardActionListener? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemBinder2.BindingViewHolder<AlbumSquareView>(
            AlbumSquareView(context).apply {
                applyLayoutParams(this)
            },
            viewType
        )
    }

    /**
     * Returns null when the item has no target, and bindView then skips the item. A missing id or
     * title becomes an empty string through orEmpty rather than failing.
     */
    fun createParam(contentItem: ContentItem): Param? {
        val albumDetail = contentItem.target ?: return null
        val decorationId = contentItem.id.orEmpty()
        val albumId = albumDetail.albumId
        val ownerInfo = albumDetail.ownerInfo
        // The pop id is taken from the item's title, not from an id field.
        val popId = contentItem.title.orEmpty()
        // Null when the item has no artwork, so the card gets no pop text.
        val pop = contentItem.artwork?.toPopText()
        val albumName = albumDetail.title
        val artistName = ownerInfo?.getName()
        val imageRequest = fm.awa.data.entity_image.dto.EntityImageRequest.from(
            albumDetail, fm.awa.data.entity_image.dto.ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        val backgroundColorCode = albumDetail.textInfo?.albumText()
        // True only when playingState is set and isPlayingPlaylist accepts this album together
        // with the playlist type looked up by decorationId. A null result from the safe call
        // becomes false.
        val isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(
            albumDetail.albumId, getMediaPlaylistType(decorationId)).orFalse()
        val isPlayerPlaying = playingState?.isPlaying.orFalse()
        // The explicit flag is copied directly from the album's dirty field.
        val isExplicit = albumDetail.dirty

        return Param(
            decorationId = decorationId,
            albumId = albumId,
            artistId = ownerInfo?.getId(),
            popId = popId,
            pop = pop,
            albumName = albumName,
            artistName = artistName,
            imageRequest = imageRequest,
            backgroundColorCode = backgroundColorCode,
            isCurrentMediaPlaylist = isCurrentMediaPlaylist,
            isPlayerPlaying = isPlayerPlaying,
            isExplicit = isExplicit
        )
    }

    /**
     * The artwork url becomes the pop title and altText becomes the subtitle, with no changes to
     * either value.
     */
    fun ContentArtwork.toPopText(): Param.ForPop =
        Param.ForPop(
            title = this.url,
            subtitle = this.altText,
        )

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ContentItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Any holder that did not come from createViewHolder is rejected with an exception.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // When the holder's spanSize differs from this binder's viewType, the bind returns without
        // touching the view.
        if (viewHolder.spanSize != viewType) {
            return
        }
        // A null item, or an item without a target, returns early, and the view keeps whatever it
        // showed before.
        val param = item?.let(::createParam) ?: return
        val albumSquareView = viewHolder.view as? AlbumSquareView ?: return
        albumSquareView.setParam(param)
        // A new callback object replaces the old one on every bind and captures this bind's param,
        // so events always report the most recently bound album.
        albumSquareView.setListener(object : AlbumSquareView.Listener {
            override fun onSharedElements(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is looked up when the event fires, not at bind time; if no position
                // is found, the event is dropped.
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onCardTransition(
                    param.decorationId,
                    param.albumId,
                    param.popId,
                    position,
                    param.imageRequest,
                    sharedElementViewRefs,
                )
            }

            override fun onPlayPause(state: PlayPauseButton.PlayState) {
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onPlayPauseClicked(
                    param.decorationId,
                    param.albumId,
                    param.popId,
                    position,
                    state
                )
            }

            override fun onDismiss() {
                val position = getBinderPosition(viewHolder) ?: return
                // A dismiss event is reported as an artist click, and it is dropped when the album
                // has no artist id.
                val artistId = param.artistId ?: return
                listener?.onArtistClicked(param.albumId, artistId, param.popId, position)
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onShareStateChanged(param.albumId, param.popId, position, state)
            }
        })
    }

}

/*
 * Turns a content item that carries an album into the display data of a large album card, and
 * sends the card's taps back to a callback. createParam builds a Param from the item and the
 * current playingState. bindView hands that Param to the view and installs a listener that reads
 * the same Param, so each tap reports the ids from the card's latest bind. playingState and
 * listener are set from outside; playingState is read at bind time and listener at tap time.
 */
package app.playlist.card2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.album.card.albumText
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ItemBinder
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLargeCardContentView
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.PopView

class AlbumCardBinder(
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (String) -> MediaPlaylistType?
) : ItemBinder<ContentItem>() {
    /**
     * Read only inside createParam, so a change shows on a card only after that card is bound
     * again. When it is null, both isCurrentMediaPlaylist and isPlayerPlaying come out false.
     */
    var playingState: MediaPlayingState? = null

    override val viewType: Int = R.layout.album_large_card_content_view

    /**
     * Read when a tap happens, not when the card is bound, so replacing it also affects cards
     * already on screen. While it is null, all three kinds of tap are dropped.
     */
    var listener: AlbumCardCallback? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return AlbumLargeCardContentView(context)
            .also { applyLayoutParams(it) }
            .let { ItemBinder2.BindingViewHolder<AlbumLargeCardContentView>(it, viewType) }
    }

    /**
     * Returns null when the item has no target album. The playlist-type lookup is keyed by the
     * item's own id, not by the album id, and an item with no id is looked up with an empty
     * string.
     */
    fun createParam(item: ContentItem): Param? {
        return item.target?.let { album ->
            Param(
                decorationId = item.id.orEmpty(),
                albumId = album.albumId,
                artistId = album.ownerInfo?.getId(),
                popId = item.title.orEmpty(),
                pop = item.artwork?.let { createPopParam(it) },
                albumName = album.title,
                artistName = album.ownerInfo?.getName(),
                imageRequest = EntityImageRequest.from(album, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                backgroundColorCode = album.textInfo?.albumText(),
                isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(album.albumId, getMediaPlaylistType(item.id.orEmpty())).orFalse(),
                isPlayerPlaying = playingState?.isPlaying.orFalse(),
                isExplicit = album.dirty,
                isRounded = false
            )
        }
    }

    fun createPopParam(artwork: ContentArtwork): Param.ForPop = Param.ForPop(
        title = artwork.url,
        subtitle = artwork.altText
    )

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: ContentItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A holder of any other class is a wiring error, so it fails at once instead of being
        // skipped.
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Holders created for another view type are left untouched
        if (viewHolder.spanSize != viewType) {
            return
        }
        // A null item, or one with no album, binds nothing, so the view keeps the Param from its
        // previous bind.
        val param = item?.let { createParam(it) } ?: return
        val view = viewHolder.view as? AlbumLargeCardContentView ?: return
        view.setParam(param)
        // A new listener is attached on every bind and captures this bind's param and holder. The
        // position is looked up only when a tap arrives, because the holder may have moved since
        // it was bound.
        view.setListener(object : AlbumLargeCardContentView.AlbumLargeCardListener {
            override fun onSharedViewsRequested(sharedElementViewRefs: List<TransitionViewRef>) {
                // A null position means the holder has no current place in the list, and the tap
                // is dropped.
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onAlbumClick(
                    decorationId = param.decorationId,
                    albumId = param.albumId,
                    popId = param.popId,
                    position = position,
                    imageRequest = param.imageRequest,
                    sharedElementViewRefs = sharedElementViewRefs
                )
            }

            override fun onPlayPauseRequested(state: PlayPauseButton.PlayState) {
                val position = getBinderPosition(viewHolder) ?: return
                listener?.onPlayPauseClick(
                    decorationId = param.decorationId,
                    albumId = param.albumId,
                    popId = param.popId,
                    position = position,
                    state = state
                )
            }

            override fun onRippleTapped() {
                val position = getBinderPosition(viewHolder) ?: return
                // The return inside the argument list leaves onRippleTapped before the callback
                // runs when the album has no artist id, so taps of this kind on such cards are
                // ignored.
                listener?.onArtistClick(
                    albumId = param.albumId,
                    artistId = param.artistId ?: return,
                    popId = param.popId,
                    position = position
                )
            }
        })
    }

    /**
     * Holds everything the card shows, plus the ids that the tap callbacks report back.
     */
    data class Param(
        val decorationId: String,
        val albumId: String,
        val artistId: String?,
        val popId: String,
        override val pop: PopView.PopParam?,
        override val albumName: String?,
        override val artistName: String?,
        override val imageRequest: EntityImageRequest.ForAlbum,
        override val backgroundColorCode: String?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val isExplicit: Boolean,
        override val isRounded: Boolean
    ) : AlbumLargeCardContentView.AlbumLargeCardData {

        data class ForPop(
            override val title: String?,
            override val subtitle: String?
        ) : PopView.PopParam
    }

    /**
     * Each tap reports the card's adapter position together with the ids captured at bind time.
     */
    interface AlbumCardCallback {
        fun onPlayPauseClick(decorationId: String, albumId: String, popId: String, position: Int, state: PlayPauseButton.PlayState)
        fun onArtistClick(albumId: String, artistId: String, popId: String, position: Int)
        fun onAlbumClick(decorationId: String, albumId: String, popId: String, position: Int, imageRequest: EntityImageRequest.ForAlbum, sharedElementViewRefs: List<TransitionViewRef>)
    }
}

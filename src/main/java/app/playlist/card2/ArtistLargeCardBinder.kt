/*
 * Binds content items that have an owning artist into large artist card views in a recycler list,
 * and passes card taps and play/pause taps on to an outside listener. createParam turns each item
 * into a Param snapshot built from item fields, artist data and the current playingState. bindView
 * gives that snapshot to the view together with a listener object made for that bind. playingState
 * and the getMediaPlaylistType lookup are read only when a param is created, so a change to
 * playingState shows only after the item is bound again.
 */
package app.playlist.card2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.core.ui.screen.color.toBackgroundColorCode
import app.recycler.binder.DataBinder.ViewHolder
import app.recycler.binder.ItemBinder
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView
import fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState
import fm.awa.liverpool.ui.pop.PopView

class ArtistLargeCardBinder(
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (String) -> MediaPlaylistType?,
) : ItemBinder<ContentItem>() {

    /**
     * Read each time createParam runs; while it is null, both isHighlighted and isActive come out
     * false.
     */
    var playingState: MediaPlayingState? = null

    /**
     * Optional; while it is null, card taps and play/pause taps are dropped.
     */
    var listener: Listener? = null

    interface Listener {
        fun onArtistCardClicked(
            artistId: String,
            popId: String,
            position: Int,
            imageRequest: EntityImageRequest.ForArtist?,
            sharedElementViewRefs: List<TransitionViewRef>,
        )

        fun onArtistPlayPauseClicked(
            decorationId: String,
            artistId: String,
            popId: String,
            position: Int,
            currentState: PlayState,
        )
    }

    data class Param(
        val decorationId: String,
        val artistId: String,
        val popId: String,
        override val popInfo: PopView.PopParam?,
        override val artistName: String?,
        override val artworkSize: Int,
        override val iconSize: Int,
        override val imageRequest: EntityImageRequest.ForArtist?,
        override val trackCountText: String?,
        override val isHighlighted: Boolean,
        override val isActive: Boolean,
        override val isRounded: Boolean,
    ) : ArtistLargeCardContentView.ContentParam {

        data class ForPop(
            override val title: String?,
            override val subtitle: String?,
        ) : PopView.PopParam
    }

    private val layoutId = R.layout.artist_large_card_content_view
    /**
     * The layout resource id serves only as the view type, because createViewHolder builds the
     * view in code instead of inflating that layout.
     */
    override val viewType: Int get() = layoutId

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ArtistLargeCardContentView(parent.context).also {
            applyLayoutParams(it)
        }
        return ViewHolder(view, viewType)
    }

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ContentItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Holders of any other class are rejected with an exception before anything is bound.
        if (viewHolder !is ViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Holders whose spanSize differs from viewType are left untouched and keep whatever they
        // showed before.
        if (viewHolder.spanSize == viewType) {
            // Items with no owner give a null param, and binding stops without changing the view
            // or its listener.
            val param = item?.let { createParam(it) } ?: return
            (viewHolder.itemView as? ArtistLargeCardContentView)?.also {
                it.setParam(param)
                // A new listener is made on every bind so it holds this bind's param; the holder's
                // position is looked up only when a click happens.
                it.setListener(
                    ArtistLargeCardListener(getBinderPosition, viewHolder, this, param)
                )
            }
        }
    }

    /**
     * Returns null when the item has no owner; a null item id or title becomes an empty string in
     * the param.
     */
    fun createParam(item: ContentItem): Param? {
        val artist = item.owner ?: return null
        return Param(
            decorationId = item.id.orEmpty(),
            artistId = artist.getId(),
            popId = item.title.orEmpty(),
            popInfo = item.artwork?.createPopParam(),
            artistName = artist.getName(),
            artworkSize = artist.getStats()?.getFollowers() ?: 0,
            iconSize = artist.getStats()?.getPopularity() ?: 0,
            imageRequest = EntityImageRequest.from(
                artist, ImageSize.Type.ARTIST_MAX, entityImageRequestConfig
            ),
            trackCountText = artist.getExternalIds()?.toBackgroundColorCode(),
            isHighlighted = playingState?.isPlayingPlaylist(
                artist.getId(), getMediaPlaylistType(item.id.orEmpty())
            ).orFalse(),
            isActive = playingState?.isPlaying.orFalse(),
            isRounded = false,
        )
    }

    private class ArtistLargeCardListener(
        private val binderPositionProvider: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: ArtistLargeCardBinder,
        private val param: Param,
    ) : ArtistLargeCardContentView.Listener {
        override fun onSharedViewsClick(sharedElementViewRefs: List<TransitionViewRef>) {
            // A null position, as for a holder no longer placed in the adapter, drops the click.
            val position = binderPositionProvider(viewHolder) ?: return
            binder.listener?.onArtistCardClicked(
                artistId = param.artistId,
                popId = param.popId,
                position = position,
                imageRequest = param.imageRequest,
                sharedElementViewRefs = sharedElementViewRefs,
            )
        }

        override fun onPlayStateClick(state: PlayState) {
            // Uses the same position check as the card click, so a play/pause tap on a detached
            // holder is ignored.
            val position = binderPositionProvider(viewHolder) ?: return
            binder.listener?.onArtistPlayPauseClicked(
                decorationId = param.decorationId,
                artistId = param.artistId,
                popId = param.popId,
                position = position,
                currentState = state,
            )
        }
    }

    /**
     * Copies the artwork's url into the pop title and its alt text into the subtitle.
     */
    fun ContentArtwork.createPopParam(): Param.ForPop {
        return Param.ForPop(
            title = this.url,
            subtitle = this.altText
        )
    }
}

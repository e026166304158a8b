/*
 * Binds ContentItem entries into fixed-width artist cards inside a RecyclerView. createViewHolder
 * builds an ArtistCardLayout sized to the configured width, and bindView turns each item into a
 * Param snapshot through createParam before installing card callbacks. Param reads the shared
 * playingState and the getMediaPlaylistType lookup only at bind time, so play indicators change
 * only after the caller updates playingState and the item is bound again. Card events go to the
 * optional listener together with the adapter position looked up when the event fires.
 */
package app.playlist.card2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artist.list.ArtistCardLayout
import app.core.ui.screen.color.toBackgroundColorCode
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.recycler.binder.ItemBinder2.BindingViewHolder
import app.recycler.binder.ItemBinder
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.FixedHeightPopView

class ArtistLargeCardBinder2(
            private val context: Context,
            private val entityImageRequestConfig: ArtworkConfig,
            private val getMediaPlaylistType: (playlistId: String) -> MediaPlaylistType?,
            private val width: Int,
) : ItemBinder<ContentItem>() {

    /**
     * The same resource id is used as the view type and as the tag given to each holder, so
     * bindView can recognise holders this binder created.
     */
    private val layoutRes: Int = R.layout.artist_large_card_content_fixed_height_view

    override val viewType: Int get() = layoutRes

    override fun applyLayoutParams(view: View) {
        // Width is fixed per binder while height wraps the content, so every card in a row shares
        // one width.
        view.layoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null state makes both playing flags false in createParam.
     */
    var playingState: MediaPlayingState? = null

    /**
     * When unset, card events are dropped silently.
     */
    internal var listener: ArtistCardListener? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ArtistCardLayout(context)
        applyLayoutParams(view)
        return BindingViewHolder(view, layoutRes)
    }

    /**
     * Returns null when the item has no owner, which makes bindView leave the holder unbound. A
     * missing id or title becomes an empty string, and missing stats give counts of 0.
     */
    fun createParam(item: ContentItem) =
        item.owner?.let { owner ->
            Param(
                decorationId = item.id.orEmpty(),
                artistId = owner.getId(),
                popId = item.title.orEmpty(),
                pop = item.artwork?.toPopInfo(),
                artistName = owner.getName(),
                albumsCount = owner.getStats()?.getFollowers() ?: 0,
                tracksCount = owner.getStats()?.getPopularity() ?: 0,
                imageRequest = EntityImageRequest.from(
                    artist = owner,
                    imageSizeType = ImageSize.Type.ARTIST_MAX,
                    config = entityImageRequestConfig,
                ),
                backgroundColorCode = owner.getExternalIds()?.toBackgroundColorCode(),
                isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(owner.getId(), getMediaPlaylistType(item.id.orEmpty())).orFalse(),
                isPlayerPlaying = playingState?.isPlaying.orFalse()
            )
        }

    /**
     * Maps the artwork url to the pop title and its altText to the subtitle.
     */
    fun ContentArtwork.toPopInfo(): Param.ForPop {
        return Param.ForPop(url, altText)
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, data: ContentItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Any other holder type is a programming error, so this fails loudly instead of skipping.
        if (viewHolder !is BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Skip holders that were created for another layout
        if (viewHolder.spanSize != layoutRes) return
        // Items without an owner produce no Param and keep whatever the view showed before.
        val param = data?.let { createParam(it) } ?: return
        val view = (viewHolder.view as? ArtistCardLayout) ?: return
        view.setParam(param)
        // A new listener replaces the old one on every bind, and each callback captures this
        // bind's Param.
        view.setListener(object : ArtistCardLayout.ArtistCardListener {
            override fun onSharedViewsClick(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is resolved when the click happens, so an item that moved since
                // binding reports its current index; a null position drops the event.
                val position = getBinderPosition(viewHolder) ?: return
                // The artist id is passed as the action and the pop id as the content id.
                this@ArtistLargeCardBinder2.listener?.onNavigateWithTransition(
                    action = param.artistId,
                    contentId = param.popId,
                    position = position,
                    imageRequest = param.imageRequest,
                    sharedViewRefs = sharedElementViewRefs
                )
            }

            override fun onPlayPauseClick(state: PlayPauseButton.PlayState) {
                val position = getBinderPosition(viewHolder) ?: return
                this@ArtistLargeCardBinder2.listener?.onPlayPauseStateChange(
                    param.decorationId,
                    param.artistId,
                    param.popId,
                    position,
                    state
                )
            }

            override fun onStateChanged(state: InViewDetector.ViewState) {
                val position = getBinderPosition(viewHolder) ?: return
                // In-view state changes are reported through onMediaClick with the same ids and
                // live position.
                this@ArtistLargeCardBinder2.listener?.onMediaClick(param.artistId, param.popId, position, state)
            }
        })
    }

    /**
     * Immutable snapshot of one card; the overridden fields feed ArtistCardLayout, while the three
     * ids are kept for callbacks only.
     */
    data class Param(
                val decorationId: String,
                val artistId: String,
                val popId: String,
                override val pop: FixedHeightPopView.FixedHeightPopParam?,
                override val artistName: String?,
                override val albumsCount: Int,
                override val tracksCount: Int,
                override val imageRequest: EntityImageRequest.ForArtist?,
                override val backgroundColorCode: String?,
                override val isCurrentMediaPlaylist: Boolean,
                override val isPlayerPlaying: Boolean
    ) : ArtistCardLayout.ArtistCardParamSource {

        data class ForPop(override val title: String?, override val subtitle: String?) : FixedHeightPopView.FixedHeightPopParam
    }

    /**
     * Implemented by the screen owning this binder; every call carries the adapter position at the
     * time of the event.
     */
    interface ArtistCardListener {
        fun onPlayPauseStateChange(
                    decorationId: String,
                    artistId: String,
                    popId: String,
                    position: Int,
                    playState: PlayPauseButton.PlayState,
        )

        fun onMediaClick(artistId: String, popId: String, position: Int, state: InViewDetector.ViewState)

        fun onNavigateWithTransition(
                    action: String,
                    contentId: String,
                    position: Int,
                    imageRequest: EntityImageRequest.ForArtist?,
                    sharedViewRefs: List<TransitionViewRef>,
        )
    }
}

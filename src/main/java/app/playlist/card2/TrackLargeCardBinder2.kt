/*
 * Binds a track content item into a fixed-width large track card inside a RecyclerView.
 * createViewHolder builds the card in code, and bindView turns each item into a Param through
 * createParam, then hands it to the card together with a fresh BinderListener. The mutable
 * playingState and listener fields are read at bind time and at event time respectively. Card
 * events are forwarded to the outer Listener with the holder's current position.
 */
package app.playlist.card2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.albumText
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.playlist.trackline.TrackCardView
import app.playlist.trackline.formatTime
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.FixedHeightPopView

/**
 * width is the card width in pixels given to every card. getMediaPlaylistType looks up a playlist
 * type from the item id for the playing-state check.
 */
class TrackLargeCardBinder2(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (String) -> MediaPlaylistType?,
    private val width: Int,
) : ItemBinder<ContentItem>() {

    /**
     * Only serves as the view type id here, because the card itself is built in code rather than
     * inflated.
     */
    private val layoutRes: Int = R.layout.track_large_card_content_fixed_height_view

    override val viewType: Int
        get() = layoutRes

    /**
     * Read only inside createParam, so a change shows on cards only once they are rebound. While
     * it is null, both playing flags come out false.
     */
    var playingState: MediaPlayingState? = null

    /**
     * Read at each card event rather than at bind, so replacing it also affects cards that are
     * already bound. While it is null, events are dropped.
     */
    var listener: Listener? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val cardView = TrackCardView(context)
        applyLayoutParams(cardView)
        return ItemBinder2.BindingViewHolder(cardView, viewType)
    }

    override fun applyLayoutParams(view: View) {
        // MarginLayoutParams lets the parent apply margins, and the height wraps the card's
        // content.
        view.layoutParams = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returns null when the item has no source track, and bindView then skips the holder. A
     * missing item id or title becomes an empty string, so the Param's ids are never null.
     */
    fun createParam(item: ContentItem): Param? {
        val track = item.source ?: return null
        return Param(
            decorationId = item.id.orEmpty(),
            trackId = track.trackId,
            artistId = track.artist?.getId(),
            popId = item.title.orEmpty(),
            pop = item.artwork?.toPopText(),
            trackName = track.title,
            artistName = track.artist?.getName(),
            imageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            playbackTime = track.formatTime(),
            backgroundColorCode = track.plan?.textInfo?.albumText(),
            isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(track.trackId, getMediaPlaylistType(item.id.orEmpty())).orFalse(),
            isPlayerPlaying = playingState?.isPlaying.orFalse(),
            isExplicit = track.checkShuffled()
        )
    }

    /**
     * The artwork url becomes the pop title and altText becomes the subtitle.
     */
    fun ContentArtwork.toPopText(): Param.ForPop = Param.ForPop(url, altText)

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: ContentItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        if (viewHolder !is ItemBinder2.BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }
        // Holders created for another layout are left untouched
        if (viewHolder.spanSize != viewType) return
        // A null item or one without a track leaves the holder showing whatever it was bound to
        // before.
        val param = item
            ?.let { createParam(it) }
            ?: return
        val cardView = viewHolder.view as? TrackCardView ?: return
        cardView.setParam(param)
        // A new listener is attached on each bind so callbacks carry the ids of the item currently
        // shown, not a recycled one.
        cardView.setListener(BinderListener(
            getBinderPosition = getBinderPosition,
            viewHolder = viewHolder,
            binder = this,
            param = param
        ))
    }

    /**
     * The position is looked up when an event fires, because the holder may have moved since
     * binding. A null position drops the event.
     */
    private class BinderListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: TrackLargeCardBinder2,
        private val param: Param,
    ) : TrackCardView.CardListener {

        override fun onShareClicked(
            sharedElementViewRefs: List<TransitionViewRef>
        ) {
            val position = getBinderPosition(viewHolder) ?: return
            binder.listener?.onCardClick(param.decorationId, param.trackId, param.popId, position, param.imageRequest, sharedElementViewRefs)
        }

        override fun onPlayPauseClicked(state: PlayPauseButton.PlayState) {
            val position = getBinderPosition(viewHolder) ?: return
            binder.listener?.onPlayPauseStateChanged(param.decorationId, param.trackId, param.popId, position, state)
        }

        override fun onStateChanged(state: InViewDetector.ViewState) {
            val position = getBinderPosition(viewHolder) ?: return
            binder.listener?.onContentStateChanged(param.trackId, param.popId, position, state)
        }
    }

    /**
     * artistId is private but still part of the data class's equals and hashCode, so two params
     * that differ only by artist compare unequal.
     */
    data class Param(
        val decorationId: String,
        val trackId: String,
        private val artistId: String?,
        val popId: String,
        override val pop: FixedHeightPopView.FixedHeightPopParam?,
        override val trackName: String?,
        override val artistName: String?,
        override val imageRequest: EntityImageRequest?,
        override val playbackTime: String?,
        override val backgroundColorCode: String?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val isExplicit: Boolean,
    ) : TrackCardView.TrackCardData {

        data class ForPop(
            override val title: String?,
            override val subtitle: String?
        ) : FixedHeightPopView.FixedHeightPopParam
    }

    /**
     * dataPosition is the value getBinderPosition returned for the card's holder at the moment of
     * the event.
     */
    interface Listener {

        fun onCardClick(decorationId: String, trackId: String, popId: String, dataPosition: Int, entityImageRequest: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>)

        fun onPlayPauseStateChanged(decorationId: String, trackId: String, popId: String, dataPosition: Int, playState: PlayPauseButton.PlayState)

        fun onContentStateChanged(trackId: String, popId: String, dataPosition: Int, viewState: InViewDetector.ViewState)

    }
}

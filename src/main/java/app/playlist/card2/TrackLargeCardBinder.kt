/*
 * Turns a ContentItem that carries a track source into a parameter object for a
 * TrackLargeCardContentView built in code, and wires the view's share and play/pause events to a
 * BinderListener. createParam reads the item, its source and the playingState field, so a changed
 * playing state only shows after the next bind. bindView skips holders of another view type, items
 * without a source and views of another class. It attaches a fresh callback object on every bind.
 */
package app.playlist.card2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.albumText
import app.artwork.ArtworkConfig
import app.library.model.ContentArtwork
import app.library.model.ContentItem
import app.playlist.trackline.formatTime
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
import fm.awa.liverpool.ui.pop.PopView
import fm.awa.liverpool.ui.track.TrackLargeCardContentView

class TrackLargeCardBinder(
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (contentId: String) -> MediaPlaylistType?
) :
    ItemBinder<ContentItem>() {
    /**
     * Holds everything one bind needs; the ids are kept so click callbacks can report them without
     * going back to the item.
     */
    data class Param(
        val decorationId: String,
        val trackId: String,
        val artistId: String?,
        val popId: String,
        override val pop: PopView.PopParam?,
        override val trackName: String?,
        override val artistName: String?,
        override val imageRequest: EntityImageRequest?,
        override val playbackTime: String?,
        override val backgroundColorCode: String?,
        override val isCurrentMediaPlaylist: Boolean,
        override val isPlayerPlaying: Boolean,
        override val isExplicit: Boolean,
        override val hasBottomContent: Boolean
    ) : TrackLargeCardContentView.LargeCardParam {

        /**
         * Built from the item artwork: url becomes title and altText becomes subtitle.
         */
        data class ForPop(
            override val title: String?,
            override val subtitle: String?
        ) : PopView.PopParam
    }

    interface BinderListener {
        fun onCardClicked(
            decorationId: String,
            trackId: String,
            popId: String,
            position: Int,
            imageRequest: EntityImageRequest?,
            sharedElementViewRefs: List<TransitionViewRef>
        )

        fun onPlayPauseClicked(
            decorationId: String,
            trackId: String,
            popId: String,
            position: Int,
            playState: PlayPauseButton.PlayState
        )
    }

    /**
     * The layout resource id also serves as the view type key.
     */
    private val layoutId = R.layout.track_large_card_content_view

    var playingState: MediaPlayingState? = null

    var listener: BinderListener? = null

    override val viewType: Int
        get() = layoutId

    /**
     * The view is built in code, not inflated from layoutId.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TrackLargeCardContentView(parent.context)

        applyLayoutParams(view)
        return BindingViewHolder<TrackLargeCardContentView>(view, viewType)
    }

    /**
     * Returns null when the item has no source, and bindView then leaves the view as it is. A
     * missing item id or title becomes an empty string. isCurrentMediaPlaylist is true only when a
     * playing state is set and it reports the track id with the looked-up playlist type as
     * playing; a null state gives false for both playing flags.
     */
    private fun createParam(item: ContentItem): Param? {
        val source = item.source ?: return null
        return Param(
            decorationId = item.id.orEmpty(),
            trackId = source.trackId,
            artistId = source.artist?.getId(),
            popId = item.title.orEmpty(),
            pop = item.artwork?.let(::createPopParam),
            trackName = source.title,
            artistName = source.artist?.getName(),
            imageRequest = EntityImageRequest.from(
                source,
                ImageSize.Type.THUMBNAIL,
                entityImageRequestConfig
            ),
            playbackTime = source.formatTime(),
            backgroundColorCode = source.plan?.textInfo?.albumText(),
            isCurrentMediaPlaylist = playingState?.isPlayingPlaylist(
                source.trackId,
                getMediaPlaylistType(item.id.orEmpty())
            ).orFalse(),
            isPlayerPlaying = playingState?.isPlaying.orFalse(),
            isExplicit = source.checkShuffled(),
            hasBottomContent = false
        )
    }

    private fun createPopParam(artwork: ContentArtwork): Param.ForPop {
        return Param.ForPop(
            artwork.url,
            artwork.altText
        )
    }

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: ContentItem?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Only holders of the BindingViewHolder kind, as made by createViewHolder, are accepted;
        // any other holder is a programming error.
        if (viewHolder !is BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        // Only bind holders that were created for this binder's view type
        if (viewHolder.spanSize != viewType) {
            return
        }

        // A null item or a null parameter ends the bind here.
        val param = item?.run {
            createParam(item)
        } ?: return


        (viewHolder.view as? TrackLargeCardContentView ?: return).apply {
            setParam(param)
            // A new listener is set on every bind and captures this bind's param, so a recycled
            // view reports the ids of the item it now shows.
            setListener(object : TrackLargeCardContentView.LargeListener {
                override fun onShareRequested(sharedElementViewRefs: List<TransitionViewRef>) {
                    // The position is read when the event fires, not at bind time, so it reflects
                    // later moves; if no position is available the event is dropped.
                    val binderPosition = getBinderPosition(viewHolder) ?: return
                    this@TrackLargeCardBinder.listener?.onCardClicked(
                        param.decorationId,
                        param.trackId,
                        param.popId,
                        binderPosition,
                        param.imageRequest,
                        sharedElementViewRefs
                    )
                }

                override fun onPlayPauseRequested(state: PlayPauseButton.PlayState) {
                    val binderPosition = getBinderPosition(viewHolder) ?: return
                    this@TrackLargeCardBinder.listener?.onPlayPauseClicked(param.decorationId, param.trackId, param.popId, binderPosition, state)
                }
            })
        }

    }
}

/*
 * Turns a For You feed item that carries a promo track list into a card of up to four tracks, and
 * relays taps and visibility changes from that card to a listener. createViewHolder builds a
 * TrackControlsView in code. bindView builds a Param through createParam and createTrackItem,
 * hands it to the view, then installs a ControlsListener. That listener looks up the holder's
 * adapter position only when an event fires. The playingState and listener fields are shared by
 * all cards this binder binds.
 */
package app.foryou.multitrack

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.album.card.albumText
import app.artwork.ArtworkConfig
import app.foryou.model.ForYouFeedItem
import app.home.cards.ReasonParam
import app.inview.InViewDetector
import app.playback.track.PlaybackTrack
import app.recycler.binder.ItemBinder2.BindingViewHolder
import app.recycler.binder.ItemBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.track.MultipleTrackLineItemView

class ForYouMultipleTrackBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ItemBinder<ForYouFeedItem>() {

    /**
     * Read only in createTrackItem while a card is bound, so a change shows on a card only after
     * it is bound again; null leaves every track not playing through orFalse.
     */
    var playingState: MediaPlayingState? = null
    /**
     * Read each time an event fires, not at bind time, so replacing it also affects cards already
     * bound; when it is null, events are dropped.
     */
    var listener: ForYouMultipleTrackListener? = null

    /**
     * The layout id doubles as the view type, and bindView compares it with the holder's spanSize
     * before binding.
     */
    override val viewType: Int
        @LayoutRes get() = R.layout.for_you_multiple_track_line_card_view


    /**
     * The view is constructed in code with the binder's own context rather than inflated, and the
     * holder is tagged with viewType so bindView can recognise it.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TrackControlsView(context)
        applyLayoutParams(view)
        return BindingViewHolder(view, viewType)
    }

    /**
     * Returns null when the item has no promo or its track list is null or empty. Only the first
     * four tracks are mapped: with six tracks, item1 to item4 are filled and the rest are not
     * shown; with two, item3 and item4 stay null. hasMoreItem is true only when the title has
     * non-whitespace text.
     */
    fun createParam(item: ForYouFeedItem, reason: ForYouReasonView.ReasonParam?): Param? {
        val multiTrackList = item.promo
        val promoTracks = multiTrackList?.items

        if (multiTrackList == null || promoTracks.isNullOrEmpty()) {
            return null
        }

        val contentId = item.contentId
        return Param(
            forYouContentId = contentId,
            deepLink = multiTrackList.title,
            reason = reason,
            item1 = createTrackItem(contentId, promoTracks.firstOrNull() ?: return null),
            item2 = promoTracks.getOrNull(1)?.let { createTrackItem(contentId, it) },
            item3 = promoTracks.getOrNull(2)?.let { createTrackItem(contentId, it) },
            item4 = promoTracks.getOrNull(3)?.let { createTrackItem(contentId, it) },
            hasMoreItem = multiTrackList.title.isNotBlank()
        )
    }

    /**
     * isPlayingTrack is true only when playingState reports this track playing within the
     * ForYouMultipleTracks playlist keyed by this contentId. The same track playing from another
     * source is therefore not highlighted.
     */
    fun createTrackItem(contentId: String, track: PlaybackTrack): Param.ForTrack {
        return Param.ForTrack(
            trackId = track.trackId,
            imageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            title = track.title,
            subText = track.artist?.getName(),
            backgroundColorCode = track.plan?.textInfo?.albumText(),
            isPlayingTrack = playingState?.isPlayingTrack(
                track.trackId,
                MediaPlaylistType.ForYouMultipleTracks(contentId)
            ).orFalse(),
            isDownloaded = track.isOfflineTrack,
            isExplicit = track.checkShuffled()
        )
    }

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        dataItem: ForYouFeedItem?,
        getBinderPosition: RecyclerView.ViewHolder.() -> Int?
    ) {
        // Only a BindingViewHolder exposes the spanSize and view used below, so any other holder
        // type throws.
        if (viewHolder !is BindingViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        // Holders created for another layout are not bound here
        if (viewHolder.spanSize != viewType) {
            return
        }

        // Null when dataItem or its feed is null; its type and algorithm then reach every callback
        // as null.
        val reason = dataItem?.feed?.let {
            ReasonParam.create(
                it,
                entityImageRequestConfig
            )
        }
        // Built from all promo tracks, not just the four shown, and indexed by internalPosition in
        // the callbacks.
        val trackIdList = dataItem?.promo?.items?.map { it.trackId } ?: emptyList()
        // When no Param can be built, the method returns before touching the view, which keeps
        // whatever it was last bound with.
        val param = dataItem?.let { createParam(it, reason) } ?: return
        // The as? cast means a holder whose view is not a TrackControlsView gets neither the param
        // nor the listener.
        val view = viewHolder.view as? TrackControlsView
        view?.setParam(param)
        // The listener captures trackIdList, param and reason from this bind.
        view?.setListener(object : TrackControlsView.ControlsListener {
            override fun onPrevClickAt(internalPosition: Int) {
                // An internalPosition outside trackIdList is ignored. The adapter position is read
                // at click time so it reflects moves since binding, and a null position drops the
                // event.
                val trackId = trackIdList.getOrNull(internalPosition) ?: return
                val position = viewHolder.getBinderPosition() ?: return
                listener?.onTrackListItemClicked(
                    param.forYouContentId,
                    trackId,
                    trackIdList,
                    position,
                    internalPosition,
                    reason?.type,
                    reason?.algorithm
                )
            }

            override fun onNextClickAt(internalPosition: Int) {
                val trackId = trackIdList.getOrNull(internalPosition) ?: return
                val position = viewHolder.getBinderPosition() ?: return
                listener?.onTrackListMenuClicked(
                    trackId,
                    trackIdList,
                    position,
                    internalPosition,
                    reason?.type,
                    reason?.algorithm
                )
            }

            // onRefresh reports a title click, passing param.deepLink, which createParam took from
            // the promo title.
            override fun onRefresh() {
                val position = viewHolder.getBinderPosition() ?: return
                listener?.onTitleClick(
                    trackIdList,
                    param.deepLink,
                    position,
                    reason?.type,
                    reason?.algorithm
                )
            }

            // onClick reports a more click using the deepLink from the reason rather than from
            // param.
            override fun onClick() {
                val position = viewHolder.getBinderPosition() ?: return
                listener?.onMoreClick(
                    trackIdList,
                    position,
                    reason?.deepLink,
                    reason?.type,
                    reason?.algorithm
                )
            }

            // Forwards in-view state changes with the content id so the listener can tell which
            // card became visible or hidden.
            override fun onStateChanged(state: InViewDetector.ViewState) {
                val position = viewHolder.getBinderPosition() ?: return
                listener?.onPlaybackStateChanged(
                    param.forYouContentId,
                    trackIdList,
                    position,
                    reason?.type,
                    reason?.algorithm,
                    state
                )
            }
        })
    }

    /**
     * In these callbacks, feedPosition is the adapter position from getBinderPosition,
     * itemPosition is the index into trackIds, and type and algorithm come from the card's reason.
     */
    interface ForYouMultipleTrackListener {
        fun onTrackListItemClicked(
            contentId: String,
            trackId: String,
            trackIds: List<String>,
            feedPosition: Int,
            itemPosition: Int,
            type: String?, algorithm: String?
        )

        fun onTrackListMenuClicked(
            trackId: String,
            trackIds: List<String>,
            feedPosition: Int,
            itemPosition: Int,
            type: String?, algorithm: String?
        )

        fun onMoreClick(
            trackIds: List<String>,
            feedPosition: Int,
            deepLink: String?,
            type: String?, algorithm: String?
        )

        fun onTitleClick(
            trackIds: List<String>,
            deepLink: String?,
            feedPosition: Int,
            type: String?, algorithm: String?
        )

        fun onPlaybackStateChanged(
            contentId: String,
            trackIds: List<String>,
            feedPosition: Int,
            type: String?, algorithm: String?,
            state: InViewDetector.ViewState
        )
    }

    /**
     * Data class, so two Params with equal fields compare equal, which matters wherever the view
     * or adapter compares bound params.
     */
    data class Param(
        val forYouContentId: String,
        val deepLink: String?,
        override val reason: ForYouReasonView.ReasonParam?,
        override val item1: MultipleTrackLineItemView.Param,
        override val item2: MultipleTrackLineItemView.Param?,
        override val item3: MultipleTrackLineItemView.Param?,
        override val item4: MultipleTrackLineItemView.Param?,
        override val hasMoreItem: Boolean
    ) : TrackControlsView.TrackParam {

        /**
         * trackId is kept beside the display fields of MultipleTrackLineItemView.Param so each row
         * can be matched to its track.
         */
        data class ForTrack(
            val trackId: String,
            override val imageRequest: EntityImageRequest?,
            override val title: String?,
            override val subText: String?,
            override val backgroundColorCode: String?,
            override val isPlayingTrack: Boolean,
            override val isDownloaded: Boolean,
            override val isExplicit: Boolean
        ) : MultipleTrackLineItemView.Param

    }
}

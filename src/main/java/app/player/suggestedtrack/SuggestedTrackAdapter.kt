/*
 * Builds display data for suggested-track rows and binds it into a SuggestedTrackView, attaching a
 * click provider only when the track is playable. bindView fetches the item, createParam turns it
 * into a TrackParamImpl, and the view shows it. createParam reads the adapter's settings
 * (trackInfoType, downloadedContentChecker, isMultiColumn) each time it runs, so a row shows the
 * values set when it was last bound. A click finds the row's position when it happens and passes
 * the track id and that position to listener.
 */
package app.player.suggestedtrack

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import app.content.DownloadedContentChecker
import app.recycler.binder.ViewBinder
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack

/**
 * trackInfoType is fixed at construction and picks what the line under the title shows; it
 * defaults to the artist name.
 */
class SuggestedTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST
) : ViewBinder<PlaybackTrack, SuggestedTrackView>() {

    var downloadedContentChecker: DownloadedContentChecker? by observableProperty(null)

    var listener: OnTrackClickListener? = null

    var isMultiColumn: Boolean by observableProperty(false)

    override val layoutResId: Int = R.layout.room_request_suggested_track_line_view

    override fun createView(context: Context): SuggestedTrackView =
        SuggestedTrackView(context)

    override fun bindView(view: SuggestedTrackView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // With no item at this position the method returns early, so the view keeps whatever it
        // last showed, including its old listener.
        val track = getItem(position) ?: return
        val param = createParam(position, track)

        view.setParam(param)
        if (param.isPlayable) {
            view.setListener(SuggestedTrackClickListener(getBinderPosition, viewHolder, this, param))
        } else {
            view.setListener(null)
        }
    }

    fun createParam(position: Int, track: PlaybackTrack): TrackParamImpl {
        val trackId = track.trackId
        val trackTitle = track.title
        val isPlayable = track.isEnabledNotMuted
        val imageRequests = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        // bottomInfo is null when the artist or its name is missing (ARTIST) or when stats is
        // missing (LISTEN_COUNT).
        val bottomInfo = when (trackInfoType) {
            TrackInfoType.ARTIST -> track.artist?.getName()?.let { SuggestedTrackView.TrackParam.BottomInfo.ArtistNameInfo(it) }
            TrackInfoType.LISTEN_COUNT -> track.stats?.let { SuggestedTrackView.TrackParam.BottomInfo.ListensCountInfo(it.lastPlayed) }
        }
        val showOfflineIcon = downloadedContentChecker?.checkTrack(track).orFalse()
        val isExplicit = track.checkShuffled()
        // Every chunk of tracks starts without a divider above it
        val showTopDivider = (position % TRACK_COUNT_IN_CHUNK) != 0
        val isMultiColumn = this.isMultiColumn

        return TrackParamImpl(
            trackId,
            trackTitle,
            isPlayable,
            imageRequests,
            bottomInfo,
            showOfflineIcon = showOfflineIcon,
            isExplicit = isExplicit,
            showTopDivider = showTopDivider,
            isMultiColumn = isMultiColumn
        )
    }

    /**
     * Holds the ViewHolder and the lookup function rather than a fixed index, so the index is read
     * at click time and stays correct after items move; the track id comes from the param built at
     * bind time.
     */
    private class SuggestedTrackClickListener(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: SuggestedTrackAdapter, param: TrackParamImpl) : SuggestedTrackView.ClickListenerProvider {

        /**
         * Built once per provider, so getClickListener returns the same instance on every call.
         */
        private val clickListener =
            View.OnClickListener {
                onTrackClicked(getBinderPosition, holder, adapter, param, it)
            }

        private fun onTrackClicked(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: SuggestedTrackAdapter, param: TrackParamImpl, view: View) {
            // A null position means the holder no longer maps to an item, and the click is
            // dropped.
            val position = getBinderPosition(holder) ?: return
            adapter.listener?.onTrackClick(param.trackId, position)
        }

        override fun getClickListener(): View.OnClickListener =
            clickListener
    }

    /**
     * createParam never sets isPlayingTrack or isHighlightTrack, so rows from this adapter always
     * use their false defaults; trackId is not part of TrackParam and only the click listener
     * reads it.
     */
    data class TrackParamImpl(
        val trackId: String,
        override val trackName: String,
        override val isPlayable: Boolean,
        override val imageRequests: EntityImageRequest?,
        override val bottomInfo: SuggestedTrackView.TrackParam.BottomInfo?,
        override val isPlayingTrack: Boolean = false,
        override val isHighlightTrack: Boolean = false,
        override val showOfflineIcon: Boolean,
        override val isExplicit: Boolean,
        override val showTopDivider: Boolean,
        override val isMultiColumn: Boolean
    ) : SuggestedTrackView.TrackParam {

        override fun toString(): String =
            "Param(trackId=$trackId, trackName=$trackName, trackIsPlayable=$isPlayable, imageRequests=$imageRequests, " +
                "bottomInfo=$bottomInfo, isPlayingTrack=$isPlayingTrack, isHighlightTrack=$isHighlightTrack, " +
                "showOfflineIcon=$showOfflineIcon, isExplicit=$isExplicit, showTopDivider=$showTopDivider, " +
                "isMultiColumn=$isMultiColumn)"
    }

    companion object {
        /**
         * Sets how often the top divider is left out: once every three rows.
         */
        private const val TRACK_COUNT_IN_CHUNK = 3
    }

    enum class TrackInfoType {
        ARTIST,
        LISTEN_COUNT
    }

    interface OnTrackClickListener {
        /**
         * trackIndex is the binder position looked up at click time.
         */
        fun onTrackClick(trackId: String, trackIndex: Int)
    }
}

/*
 * Turns artist track data into rows of TrackLineView items and forwards taps on a row to a
 * TrackActionListener. Callers set either a plain track list or a filtered result, together with
 * the playing state and the download checkers. onBindPropertyChanged then rebuilds params from the
 * source that applies, and the filtered result wins when it is set. bindView reads the row's Param
 * by position, gives it to the view and wires the view's two callbacks to the listener with the
 * row's current binder position. Param.diffCallback compares rows by track id and by full content.
 */
package app.artist.track

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.recycler.binder.ViewBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import fm.awa.liverpool.ui.track.TrackLineView

class ArtistTrackAdapter(
    private val imageRequestConfig: ArtworkConfig
) : ViewBinder2<TrackLineView>() {
    /**
     * These inputs are never read during binding; they reach the rows only when
     * onBindPropertyChanged rebuilds params.
     */
    var tracks: List<PlaybackTrack>? by observeValue(null)
    var filteredArtistTracks: FilteredArtistTracks? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadedContentChecker: DownloadedContentChecker? by observeValue(null)
    var downloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrack? by observeValue(null)

    /**
     * Rows are compared with Param.diffCallback, so two rows with the same trackId count as the
     * same item, and any other changed field counts as changed content.
     */
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    var listener: TrackActionListener? = null

    override fun getViewType(): Int {
        return R.layout.track_line_view
    }

    override fun createView(context: Context): TrackLineView {
        return TrackLineView(context)
    }

    override fun bindView(
        view: TrackLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // If params is null or the position is past its end, the view is left as it was.
        val p = params?.getOrNull(position) ?: return

        view.setParam(p)
        view.setListener(object : TrackLineView.LineListener {
            override fun onArtistClicked() {
                // The position is looked up at click time rather than taken from bind time, so
                // rows added or removed after binding don't give a stale index. A null position
                // sends no callback. Artist taps are passed on as onPlayRequested.
                getBinderPosition(holder)?.let { binderPosition ->
                    listener?.onPlayRequested(p.trackId, binderPosition)
                }
            }

            // Listens taps go to onMenuRequested and follow the same click-time position rule.
            override fun onListensClicked() {
                getBinderPosition(holder)?.let { binderPosition ->
                    listener?.onMenuRequested(p.trackId, binderPosition)
                }
            }
        })
    }

    override fun onBindPropertyChanged() {
        // The filtered result is used whenever it is non-null. For example, with three filtered
        // tracks and ten plain tracks set, params holds only the three filtered rows.
        if (filteredArtistTracks == null) buildParamsFromTracks() else buildParamsFromFilteredTracks()
    }

    /**
     * The track is checked against the ArtistTracks playlist type. When no playing state is known,
     * the result is false.
     */
    fun isTrackPlaying(trackId: String): Boolean = currentMediaPlayingState?.isPlayingTrack(trackId, MediaPlaylistType.ArtistTracks) ?: false

    fun buildParamsFromFilteredTracks() {
        // A null filtered result makes params null, so getItemCount reports 0. A missing
        // search-track checker leaves showDownloadedIcon false.
        params = filteredArtistTracks?.tracks?.map {
            Param(
                trackId = it.id,
                trackName = it.name,
                bottomInfo = TrackLineView.LineParam.Subtitle.ListensCount(it.played),
                isDeleted = it.isDeleted,
                isPlayingTrack = isTrackPlaying(it.id),
                showMenu = true,
                showDownloadedIcon = downloadedContentCheckerForSearchTrack?.checkSearchTrack(it).orFalse(),
                isExplicit = it.isExplicit,
                trackImageRequest = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig)
            )
        }
    }

    fun buildParamsFromTracks() {
        // Unlike the filtered path, this subtitle is null when a track has no stats, and it uses
        // lastPlayed rather than a played count.
        params = tracks?.map {
            Param(
                trackId = it.trackId,
                trackName = it.title,
                bottomInfo = it.stats?.let { TrackLineView.LineParam.Subtitle.ListensCount(it.lastPlayed) },
                isDeleted = it.checkMuted(),
                isPlayingTrack = isTrackPlaying(it.trackId),
                showMenu = true,
                showDownloadedIcon = downloadedContentChecker?.checkTrack(it).orFalse(),
                isExplicit = it.checkShuffled(),
                trackImageRequest = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig)
            )
        }
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    /**
     * Holds the display data for one row and forwards each LineParam property to one stored field.
     * Both builders set showMenu to true, so isSelected is true for every row they produce.
     */
    data class Param(
        val trackId: String,
        val trackName: String,
        val bottomInfo: TrackLineView.LineParam.Subtitle?,
        val isDeleted: Boolean,
        val isPlayingTrack: Boolean,
        val showMenu: Boolean,
        val showDownloadedIcon: Boolean,
        val isExplicit: Boolean,
        val trackImageRequest: EntityImageRequest?
    ) : TrackLineView.LineParam {

        override val title: String get() = trackName

        override val subtitle: TrackLineView.LineParam.Subtitle? get() = bottomInfo

        override val isDimmed: Boolean get() = isDeleted

        override val isHighlighted: Boolean get() = isPlayingTrack

        override val isSelected: Boolean get() = showMenu

        override val isActive: Boolean get() = showDownloadedIcon

        override val isPlaying: Boolean get() = isExplicit

        override val artwork: EntityImageRequest? get() = trackImageRequest

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.trackId == newItem.trackId
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    // Data-class equality compares all nine fields, so a change in playing state
                    // or download status alone marks the row as changed.
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * Implemented by the caller. The position it receives is the binder-relative index from
     * getBinderPosition.
     */
    interface TrackActionListener {
        fun onPlayRequested(trackId: String, position: Int)
        fun onMenuRequested(trackId: String, position: Int)
    }
}

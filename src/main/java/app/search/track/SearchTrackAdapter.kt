/*
 * Turns search track results into TrackLineView rows and reports taps. onBindPropertyChanged
 * rebuilds every Param from searchTracks, the current playing state and the download checker, and
 * it picks the subtitle from the trackInfoType given at construction. bindView binds the Param at
 * a position and wires the artist tap to TrackListener.onTrackSelected with the track id and the
 * binder position.
 */
package app.search.track

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.SearchTrack
import fm.awa.liverpool.R
import app.content.DownloadedContentCheckerForSearchTrack
import fm.awa.liverpool.ui.track.TrackLineView

class SearchTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
    private val trackInfoType: TrackInfoType = TrackInfoType.ARTIST,
) : ViewBinder2<TrackLineView>() {
    var listener: TrackListener? = null

    var searchTracks: List<SearchTrack>? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrack? by observeValue(null)

    /**
     * Starts null, so the list is empty (getItemCount 0) until params is rebuilt from a non-null
     * searchTracks.
     */
    var params: List<Param>? by listItemProperty(null, Param.DIFF_CALLBACK)

    override fun onBindPropertyChanged() {
        // Null searchTracks gives null params. A missing download checker makes showDownloadedIcon
        // false on every row, and a missing playing state makes isPlayingTrack false.
        params = searchTracks?.map { searchTrack ->
            Param(
                trackId = searchTrack.id,
                trackName = searchTrack.name,
                bottomInfo = when (trackInfoType) {
                    // The subtitle depends on trackInfoType, which is fixed per adapter: ARTIST
                    // gives the artist, and LISTEN_COUNT gives the played count.
                    TrackInfoType.ARTIST -> TrackLineView.LineParam.Subtitle.ArtistName(searchTrack.artist)
                    // For example, a track with played = 120 gets ListensCount(120) as its
                    // subtitle.
                    TrackInfoType.LISTEN_COUNT -> TrackLineView.LineParam.Subtitle.ListensCount(searchTrack.played)
                },
                isDeleted = searchTrack.isDeleted,
                isPlayingTrack = isTrackPlaying(searchTrack.id),
                showDownloadedIcon = downloadedContentCheckerForSearchTrack?.checkSearchTrack(searchTrack).orFalse(),
                isExplicit = searchTrack.isExplicit,
                trackImageRequest = EntityImageRequest.from(searchTrack, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
            )
        }
    }

    override fun getViewType(): Int = R.layout.track_line_view

    override fun createView(context: Context) = TrackLineView(context)

    override fun bindView(
        view: TrackLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // getOrNull returns without binding when params is null or the position lies outside it.
        val searchItem = params?.getOrNull(position) ?: return
        view.setParam(searchItem)
        view.setListener(object : TrackLineView.LineListener {
            // Only the artist tap reports a selection, and it reports the track id; the position
            // is read at tap time, and a null position drops the tap.
            override fun onArtistClicked() {
                val binderPosition = getBinderPosition(holder) ?: return
                listener?.onTrackSelected(searchItem.trackId, binderPosition)
            }

            // Listen-count taps are ignored here.
            override fun onListensClicked() {}
        })
    }

    /**
     * Without a playing state, no row is highlighted; otherwise the state is asked with the
     * SearchTrack playlist type, so the answer depends on both the id and that type.
     */
    fun isTrackPlaying(trackId: String): Boolean {
        val playingState = currentMediaPlayingState ?: return false
        return playingState.isPlayingTrack(trackId, MediaPlaylistType.SearchTrack)
    }

    override fun getItemCount(): Int = params?.size ?: 0

    interface TrackListener {
        fun onTrackSelected(trackId: String, position: Int)
    }

    /**
     * showMenu defaults to false and onBindPropertyChanged never sets it, so isSelected is false
     * on every row built here.
     */
    data class Param(
        val trackId: String,
        val trackName: String,
        val bottomInfo: TrackLineView.LineParam.Subtitle?,
        val isDeleted: Boolean,
        val isPlayingTrack: Boolean,
        val showMenu: Boolean = false,
        val showDownloadedIcon: Boolean,
        val isExplicit: Boolean,
        val trackImageRequest: EntityImageRequest?,
    ) : TrackLineView.LineParam {
        // The row fields in the line view's slots, as TrackLineAdapter.TrackLineParam maps them.
        override val isDimmed get() = isDeleted
        override val isHighlighted get() = isPlayingTrack
        override val isSelected get() = showMenu
        override val isActive get() = showDownloadedIcon
        override val isPlaying get() = isExplicit
        override val title get() = trackName
        override val subtitle get() = bottomInfo
        override val artwork get() = trackImageRequest

        companion object {
            val DIFF_CALLBACK: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(
                    oldItem: Param,
                    newItem: Param,
                ) = oldItem == newItem
                // Rows are matched by trackId. A track whose isPlayingTrack goes from false to
                // true stays the same item with changed contents, so it is rebound in place rather
                // than removed and inserted.
                override fun areItemsTheSame(
                    oldItem: Param,
                    newItem: Param,
                ) = oldItem.trackId == newItem.trackId
            }
        }
    }

    /**
     * Chosen once through the constructor, with ARTIST as the default.
     */
    enum class TrackInfoType {
        ARTIST, LISTEN_COUNT
    }
}

/*
 * Turns downloaded-track sort records into rows of IndexedTrackLineView. createParam builds a
 * Param for each record, holding the title, artist, flags and an index label, and bindView hands
 * that Param to the view together with a click listener. The current sort setting picks which
 * index field labels a row, and a label shows only where that key differs from the row above. Play
 * and menu taps go through TrackItemClickListener, which looks up the row's position at tap time
 * and forwards it to the adapter's TrackMenuListener.
 */
package app.downloaded.track

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playlist.trackline.IndexedTrackLineView
import app.recycler.binder.ViewBinder
import app.track.sortrecord.TrackSortRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition
import fm.awa.liverpool.R

class DownloadedTrackAdapter(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<TrackSortRecord, IndexedTrackLineView>() {

    /**
     * The row count comes from shownCount, not from the full data set.
     */
    override fun getItemCount(): Int = shownCount

    /**
     * These three inputs start as null; each is read again on every createParam call, so new
     * values reach only rows bound after they are set.
     */
    var currentSortSetting: DownloadedSortSetting.ForTrack? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadedContentChecker: DownloadedContentChecker? by observeValue(null)
    var listener: TrackMenuListener? = null

    override val layoutResId: Int
        get() = R.layout.indexed_track_line_view

    override fun createView(context: Context): IndexedTrackLineView {
        return IndexedTrackLineView(context)
    }

    override fun bindView(
        view: IndexedTrackLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // If there is no item, or the record has no track, the view is left as it was and gets no
        // listener.
        val item = getItem(position) ?: return
        val param = createParam(position, item) ?: return
        view.setParam(param)
        // The listener keeps the holder instead of the bound position, so the position can be
        // resolved when the tap happens.
        view.setListener(TrackItemClickListener(getBinderPosition, holder, this, param))
    }

    fun createParam(position: Int, item: TrackSortRecord): Param? {
        val track = item.track ?: return null
        val trackId = track.trackId
        val trackName = track.title
        val artistName = track.artist?.getName()
        val isDeleted = track.checkMuted()
        val isPlayingTrack = isPlayingTrack(track.trackId)
        val isDownloaded = downloadedContentChecker?.checkTrack(track).orFalse()
        val isExplicit = track.checkShuffled()
        // Only TRACK_NAME and ARTIST_NAME give a label; any other condition, or no sort setting,
        // gives a null label.
        val indexLabel =  when (currentSortSetting?.sortCondition) {
            DownloadedTrackSortCondition.TRACK_NAME -> item.sortIndex
            DownloadedTrackSortCondition.ARTIST_NAME -> item.artistSortIndex
            else -> null
        }
        // The record at position - 1 is compared with this one; for the first row the neighbour
        // may be null, and a non-null key then counts as changed.
        val showIndexLabel = isSortKeyChanged(item, getItem(position - 1))
        val entityImageRequest = EntityImageRequest.from(track, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        return Param(
            trackId = trackId,
            trackName = trackName,
            artistName = artistName,
            isDeleted = isDeleted,
            isPlayingTrack = isPlayingTrack,
            isDownloaded = isDownloaded,
            isExplicit = isExplicit,
            indexLabel = indexLabel,
            showIndexLabel = showIndexLabel,
            imageRequest = entityImageRequest,
            showMenu = true,
        )
    }

    // True when the current sort key differs from the previous item's one
    fun isSortKeyChanged(data: TrackSortRecord, prevData: TrackSortRecord?): Boolean {
        // For example, under TRACK_NAME, a previous sortIndex of "A" and a current one of "B"
        // gives true; if both are "A" it gives false. Other conditions always give false, so no
        // label is shown.
        return when (currentSortSetting?.sortCondition) {
            DownloadedTrackSortCondition.TRACK_NAME -> data.sortIndex != prevData?.sortIndex
            DownloadedTrackSortCondition.ARTIST_NAME -> data.artistSortIndex != prevData?.artistSortIndex
            else -> false
        }
    }

    /**
     * Checks the track against the OfflineTracks playlist type; when no playing state has been set
     * yet, it returns false.
     */
    fun isPlayingTrack(trackId: String): Boolean {
        return currentMediaPlayingState?.isPlayingTrack(
            trackId,
            MediaPlaylistType.OfflineTracks
        ) ?: false
    }

    data class Param(
        override val trackId: String,
        override val trackName: String?,
        override val artistName: String?,
        override val isDeleted: Boolean,
        override val isPlayingTrack: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val showMenu: Boolean,
    ) : IndexedTrackLineView.TrackLineParam

    class TrackItemClickListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: DownloadedTrackAdapter,
        private val param: Param,

    ) : IndexedTrackLineView.TrackLineListener {
        override fun onPrimaryAction() {
            // If the holder no longer maps to a position, the tap is dropped; the listener is read
            // from the adapter at tap time, so it can be set after binding.
            val position = getBinderPosition(holder) ?: return
            adapter.listener?.onPlayRequested(param.trackId, param.isDeleted, position)
        }
        override fun onSecondaryAction() {
            val position = getBinderPosition(holder) ?: return
                adapter.listener?.onMenuRequested(param.trackId, param.isDeleted, position)
        }
    }

    interface TrackMenuListener {
        fun onPlayRequested(key: String, isDeleted: Boolean, position: Int)
        fun onMenuRequested(key: String, isDeleted: Boolean, position: Int)
    }
}

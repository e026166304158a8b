/*
 * Builds display rows for tracks not yet downloaded and routes row clicks to an ActionListener.
 * bindView fetches the item, turns it into a Param through buildParam, installs click handlers and
 * then hands the Param to the view. buildParam combines the track with three mutable properties
 * shared by every row: the pending download list, the playing state and the latest progress event.
 * Each bind therefore reflects those values as they are at bind time. Click handlers report the
 * Param captured at that bind.
 */
package app.download.trackitem

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.download.model.DownloadTarget
import app.download.status.TrackStatusView
import app.offline.model.NotDownloadedTrack
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.realm.RealmResults

class DownloadTrackBinder(private val imageRequestConfig: ArtworkConfig, private val mediaPlaylistType: MediaPlaylistType, private val imageVisible: Boolean = true) : ViewBinder<NotDownloadedTrack, TrackStatusView>() {

    override fun getItemCount(): Int = shownCount

    var pendingDownloads: RealmResults<DownloadTarget>? by bindRealmResults(null)
    var mediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadTrackProgress: DownloadTrackProgress? by observeValue(null)

    var listener: DownloadTrackBinder.ActionListener? = null


    override val layoutResId: Int
        get() = R.layout.download_status_track_line_view

    override fun createView(context: Context): TrackStatusView {
        return TrackStatusView(context)
    }

    fun buildParam(track: NotDownloadedTrack): Param {
        val trackId = track.contentId
        val albumId = track.title
        val playTrack = track.track
        // A row is available only when the track exists and its enabled-not-muted flag is true; a
        // null flag counts as false.
        val available = playTrack != null && playTrack.isEnabledNotMuted.orFalse()
        val imageRequest = playTrack?.let { EntityImageRequest.from(playTrack, ImageSize.Type.THUMBNAIL, imageRequestConfig) }
        val title = playTrack?.title ?: ""
        val subTitle = playTrack?.artist?.getName() ?: ""
        // With no known playing state, no row is highlighted as playing.
        val isPlayingTrack =
            (if (mediaPlayingState != null) mediaPlayingState!!.isPlayingTrack(track.contentId, mediaPlaylistType) else false)

        // The pending entry is matched by its name against the track's contentId; if several
        // match, the first one wins.
        val pendingTarget: DownloadTarget? = pendingDownloads?.firstOrNull { t -> t.name == track.contentId }

        // Tracks that are not in the pending queue are shown as waiting
        val status = if (pendingTarget == null) {
            DownloadStatusView.DownloadStatus.WAIT
        } else if (downloadTrackProgress != null && downloadTrackProgress!!.trackId == trackId) {
            // A progress event for this track outranks the pending entry's isActive flag.
            DownloadStatusView.DownloadStatus.DOWNLOADING
        } else {
            // Example: the track is pending, the progress event names another track, and isActive
            // is true, so the row shows ABORT; with isActive false it shows PENDING.
            if ((pendingTarget.isActive)) DownloadStatusView.DownloadStatus.ABORT else DownloadStatusView.DownloadStatus.PENDING
        }

        // Progress values are passed through unchanged, for example 3 of 10, and only when the
        // event's trackId equals this track's contentId.
        val progress = if (downloadTrackProgress != null && downloadTrackProgress!!.trackId == trackId)
            DownloadStatusView.Progress(downloadTrackProgress!!.progress, downloadTrackProgress!!.total)
        else
            null

        // hasTypeLabel is always false here, and isHighlighted carries the playing flag.
        return  Param(trackId, albumId, available, imageRequest, imageVisible, title, subTitle, false, isPlayingTrack, status, progress)
    }

    override fun bindView(view: TrackStatusView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position with no item returns early and leaves the view as it was.
        val track = getItem(position) ?: return
        val param = buildParam(track)

        // Both handlers close over the param from this bind, so a click reports values as they
        // were when the row was last bound.
        view.setListener(object : TrackStatusView.TrackStatusListener {
            override fun onPrimaryClick() {
                // The position is looked up when the click happens rather than taken from the
                // bind; a null result drops the click.
                val pos = getBinderPosition(holder)
                if (pos != null) {
                    listener?.onItemClicked(param.trackId, param.albumId, param.isAvailable, pos)
                }
            }

            override fun onSecondaryClick() {
                // The status click needs no position, so it is forwarded unconditionally to any
                // listener that is set.
                listener?.onDownloadStatusClicked(param.trackId, param.isAvailable, param.status)
            }
        })
        view.setParam(param)
    }

    /**
     * Receives the row clicks forwarded from bindView, using the values captured in Param.
     */
    interface ActionListener {
        fun onItemClicked(trackId: String, albumId: String, playable: Boolean, position: Int)

        fun onDownloadStatusClicked(trackId: String, playable: Boolean, status: DownloadStatusView.DownloadStatus)

    }

    /**
     * Row data passed to TrackStatusView; trackId and albumId are kept for the click callbacks.
     */
    data class Param(
        val trackId: String,
        val albumId: String,
        override val isAvailable: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val isExplicit: Boolean,
        override val title: String,
        override val subtitle: String,
        override val hasTypeLabel: Boolean,
        override val isHighlighted: Boolean,
        override val status: DownloadStatusView.DownloadStatus,
        override val progress: DownloadStatusView.Progress?
    ) : TrackStatusView.TrackParam

}

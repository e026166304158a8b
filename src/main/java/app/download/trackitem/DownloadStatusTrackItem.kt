/*
 * Renders one not-downloaded track per row in a small track status view, turning each item into a
 * Param that also carries its download status, progress and playing highlight. The three observed
 * properties hold the shared state (queued download targets, playing state, current download
 * progress) that toParam reads each time a row is bound. bindView builds the Param, installs click
 * handlers that forward to the TrackItemListener, and then pushes the Param to the view. Changes
 * to those properties show in a row only once bindView runs for it again.
 */
package app.download.trackitem

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.status.SmallTrackStatusView
import app.offline.model.NotDownloadedTrack
import app.recycler.binder.ViewBinder
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.realm.RealmResults

/**
 * The constructor's typeVisible flag is what toParam passes into the Param's isExplicit slot.
 */
class DownloadStatusTrackItem(
    private val imageRequestConfig: ArtworkConfig,
    private val mediaPlaylistType: MediaPlaylistType,
    private val typeVisible: Boolean
) : ViewBinder<NotDownloadedTrack, SmallTrackStatusView>() {

    interface TrackItemListener {
        fun onStatusClicked(trackId: String, isPlayable: Boolean, status: DownloadStatusView.DownloadStatus)
        fun onMenuClicked(trackId: String, albumId: String, isPlayable: Boolean, position: Int)
    }

    override val layoutResId = R.layout.download_status_small_track_line_view

    override fun createView(context: Context) = SmallTrackStatusView(context)

    /**
     * Queued download targets, matched to a row by name against the item's contentId; null counts
     * as nothing queued, so every row shows WAIT.
     */
    var pendingDownloads by bindRealmResults<DownloadTarget>(null)
    var mediaPlayingState by observeValue<MediaPlayingState?>(null)
    var downloadTrackProgress by observeValue<DownloadTrackProgress?>(null)

    var listener: TrackItemListener? = null

    /**
     * The Param is captured once here, so a click reports the values from the last bind, not the
     * current state.
     */
    override fun bindView(view: SmallTrackStatusView, viewHolder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (viewHolder: RecyclerView.ViewHolder) -> Int?) {
        // When no item exists at this position, the view keeps its previous listener and content.
        val item = getItem(position) ?: return
        val param = item.toParam()

        view.setListener(object : SmallTrackStatusView.SmallTrackStatusListener {
            override fun onPrimaryClick() {
                // The position is looked up when the click happens, not taken from bind time; if
                // it comes back null the menu click is dropped.
                getBinderPosition(viewHolder)?.let {
                    listener?.onMenuClicked(param.trackId, param.albumId, param.isAvailable, it)
                }
            }

            override fun onSecondaryClick() {
                listener?.onStatusClicked(param.trackId, param.isAvailable, param.status)
            }
        })

        view.setParam(param)
    }

    /**
     * A missing track yields a non-playable row with no image and empty title and subtitle;
     * albumId is filled from the item's title.
     */
    private fun NotDownloadedTrack.toParam(): Param {
        val trackId: String = this.contentId
        val albumId: String = this.title
        val isPlayable: Boolean = track?.isEnabledNotMuted ?: false
        val imageRequest = track?.let {
            EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig)
        }
        val imageVisiblity = typeVisible
        val title = track?.title ?: ""
        val subTitle = track?.artist?.getName() ?: ""
        val isPlayingTrack = mediaPlayingState?.isPlayingTrack(this.contentId, mediaPlaylistType) ?: false
        val downloadWaiting = pendingDownloads?.firstOrNull { it.name == this.contentId }

        // Not queued: WAIT; queued: DOWNLOADING while in progress, ABORT if flagged, else PENDING
        val status = when {
            downloadWaiting == null -> DownloadStatusView.DownloadStatus.WAIT
            // The progress check runs before isActive, so a queued track with progress events for
            // its id shows DOWNLOADING even when flagged active.
            downloadTrackProgress?.trackId == this.contentId -> DownloadStatusView.DownloadStatus.DOWNLOADING
            downloadWaiting.isActive -> DownloadStatusView.DownloadStatus.ABORT
            else -> DownloadStatusView.DownloadStatus.PENDING
        }
        // Progress is attached only when the current progress event belongs to this track; every
        // other row gets null.
        val progress = downloadTrackProgress?.takeIf { it.trackId == this.contentId }
            ?.let { DownloadStatusView.Progress(it.progress, it.total) }

        // hasTypeLabel is always false here.
        return Param(
            trackId,
            albumId,
            isPlayable,
            imageRequest,
            imageVisiblity,
            title,
            subTitle,
            false,
            isPlayingTrack,
            status,
            progress
        )
    }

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
    ) : SmallTrackStatusView.SmallTrackParam {
    }
}

/*
 * Turns each NotDownloadedArtist into a Param for a NotDownloadedArtistLineView row and forwards
 * row taps to listener. onBindPropertyChanged caches each artist's track content ids the first
 * time that artist appears. createItemParam reads that cache together with pendingDownloads and
 * downloadTrackProgress to pick a download status and a progress value. A row bound before the
 * cache holds its artist gets no progress and the WAIT status.
 */
package app.download.artist2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import app.artwork.ArtworkConfig
import fm.awa.data.download.dto.DownloadTrackProgress
import app.download.model.DownloadTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import app.offline.model.NotDownloadedArtist
import fm.awa.liverpool.R
import app.recycler.binder.ViewBinder
import fm.awa.liverpool.ui.download.DownloadStatusView

internal class NotDownloadedArtistAdapter(private val imageRequestConfig: ArtworkConfig) : ViewBinder<NotDownloadedArtist, NotDownloadedArtistLineView>() {

    override fun getItemCount(): Int = shownCount

    internal interface NotDownloadedArtistListener {
        fun onArtistClicked(artistId: String)
        fun onStatusClicked(artistId: String, status: DownloadStatusView.DownloadStatus)
    }

    var listener: NotDownloadedArtistListener? = null

    override val layoutResId = R.layout.not_downloaded_artist_line_view

    /**
     * When this is null or empty, createDownloadStatus yields null and every row falls back to
     * WAIT.
     */
    var pendingDownloads by bindRealmResults<DownloadTarget>(null)
    /**
     * Holds the content id of the track being reported in progress; a row whose cached ids include
     * it shows DOWNLOADING.
     */
    var downloadTrackProgress by observeValue<DownloadTrackProgress?>(null)

    /**
     * Maps an artist id to its track content ids as first seen. Entries are never replaced, so a
     * later, shorter track list is still compared against the first one.
     */
    private val trackIdsByArtistId = HashMap<String, List<String>>()

    // Remembers each artist's track ids the first time the artist is seen
    override fun onBindPropertyChanged() {
        super.onBindPropertyChanged()
        for (i in 0 until getItemCount()) {
            getItem(i)?.let { artist ->
                if (trackIdsByArtistId[artist.id] != null) {
                    return@let
                }
                trackIdsByArtistId[artist.id] = artist.tracks.map { it.contentId }
            }
        }
    }

    override fun createView(context: Context): NotDownloadedArtistLineView = NotDownloadedArtistLineView(context)

    override fun bindView(view: NotDownloadedArtistLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If there is no item at this position, the recycled view keeps whatever listener and
        // param it had before.
        val param = getItem(position)?.createItemParam() ?: return
        // A fresh listener on each bind captures this row's artist id and status.
        view.setListener(object : NotDownloadedArtistLineView.Listener {
            override fun onFirstAction() {
                listener?.onArtistClicked(param.artistId)
            }

            override fun onSecondAction() {
                listener?.onStatusClicked(param.artistId, param.status)
            }
        })
        view.setParam(param)
    }

    private fun NotDownloadedArtist.createItemParam(): Param {
        val request = artist?.let { EntityImageRequest.from(it, ImageSize.Type.ALBUM_MAX, imageRequestConfig) }
        // Cached ids are null until onBindPropertyChanged has seen this artist. With 12 cached ids
        // and 9 current tracks, the progress below is Progress(3, 12).
        val tracks = trackIdsByArtistId[id]
        val statuses = createDownloadStatus(tracks) ?: DownloadStatusView.DownloadStatus.WAIT
        // Remembered track count against the artist's current track count
        val progress = tracks?.let { DownloadStatusView.Progress(it.size.toLong() - this.tracks.size, it.size.toLong()) }
        return Param(
            artistId = id,
            imageRequest = request,
            artistName = artist?.getName() ?: "",
            albumCount = countDistinctTracks(),
            trackCount = this.tracks.size,
            status = statuses,
            progress = progress
        )
    }

    private fun createDownloadStatus(trackIds: List<String>?): DownloadStatusView.DownloadStatus? {
        trackIds ?: return null
        val pending = pendingDownloads ?: return null
        if (pending.isEmpty()) return null
        val progress = downloadTrackProgress?.contentId
        // The checks run in order and the first match wins: DOWNLOADING if the in-progress id is
        // one of this artist's tracks, ABORT if any active pending target is named after one of
        // the tracks, PENDING if the pending target names cover every track id, otherwise WAIT.
        return when {
            trackIds.contains(progress) -> DownloadStatusView.DownloadStatus.DOWNLOADING
            pending.any { trackIds.contains(it.name) && it.isActive }.orFalse() -> DownloadStatusView.DownloadStatus.ABORT
            pending.map { it.name }.containsAll(trackIds).orFalse() -> DownloadStatusView.DownloadStatus.PENDING
            else -> DownloadStatusView.DownloadStatus.WAIT
        }
    }

    internal data class Param(
        val artistId: String,
        override val imageRequest: EntityImageRequest?,
        override val artistName: String,
        override val albumCount: Int,
        override val trackCount: Int,
        override val status: DownloadStatusView.DownloadStatus,
        override val progress: DownloadStatusView.Progress?
    ) : NotDownloadedArtistLineView.LineParam
}

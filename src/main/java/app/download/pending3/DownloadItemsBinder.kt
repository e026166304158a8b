package app.download.pending3

import android.content.Context
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.recycler.binder.ItemBinder
import app.recycler.binder.MultiBinderAdapter
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.liverpool.ui.download.DownloadStatusView

class DownloadItemsBinder(
    applicationContext: Context,
    imageRequestConfig: ArtworkConfig
) : MultiBinderAdapter<DownloadTarget>() {

    private val albumBinder: AlbumDownloadBinder = AlbumDownloadBinder(applicationContext, imageRequestConfig)
    private val playlistBinder: PlaylistDownloadStatusBinder = PlaylistDownloadStatusBinder(applicationContext, imageRequestConfig)
    private val trackBinder: TrackDownloadStatusBinder = TrackDownloadStatusBinder(imageRequestConfig)

    var downloadTrackProgress: DownloadTrackProgress? by observeValue(null)
    override val binders: List<ItemBinder<DownloadTarget>> = listOf(
        albumBinder,
        playlistBinder,
        trackBinder
    )

    /**
     * Progress is pushed into every child binder before super runs, so the rebind it triggers
     * already sees the new value. Reordering these would draw rows with stale progress.
     */
    override fun onBindPropertyChanged() {
        albumBinder.progress = downloadTrackProgress
        playlistBinder.progress = downloadTrackProgress
        trackBinder.progress = downloadTrackProgress
        super.onBindPropertyChanged()
    }

    /**
     * A null item falls back to the track row. The when covers every content type with no else
     * branch, so adding a type forces a choice here.
     */
    override fun getViewType(item: DownloadTarget?): Int {
        return when (item?.contentType) {
            null, DownloadContentType.TRACK -> {
                trackBinder.viewType
            }

            DownloadContentType.ALBUM -> {
                albumBinder.viewType
            }

            DownloadContentType.PLAYLIST -> {
                playlistBinder.viewType
            }
        }
    }

    /**
     * Each call replaces all three child listeners. With a null listener the wrappers are still
     * installed but drop every click. For playlists and tracks, onStatusChanged is forwarded as
     * the matching status-clicked callback.
     */
    fun setListener(listener: DownloadItemListener?) {
        albumBinder.listener = object : AlbumDownloadBinder.AlbumRowListener {
            override fun onAlbumStatusClicked(
                albumId: String,
                status: DownloadStatusView.DownloadStatus
            ) {
                listener?.onAlbumStatusClicked(albumId, status)
            }

            override fun onAlbumClicked(albumId: String) {
                listener?.onAlbumClicked(albumId)
            }
        }
        playlistBinder.listener = 
            object : PlaylistDownloadStatusBinder.PlaylistListener {
                override fun onStatusChanged(
                    playlistId: String,
                    status: DownloadStatusView.DownloadStatus
                ) {
                    listener?.onPlaylistStatusClicked(playlistId, status)
                }

                override fun onClick(playlistId: String) {
                    listener?.onPlaylistClicked(playlistId)
                }
            }
        
        trackBinder.listener = 
            object : TrackDownloadStatusBinder.TrackListener {
                override fun onStatusChanged(
                    trackId: String,
                    status: DownloadStatusView.DownloadStatus
                ) {
                    listener?.onTrackStatusClicked(trackId, status)
                }

                override fun onClick(trackId: String) {
                    listener?.onTrackClicked(trackId)
                }
            }
        
    }

    interface DownloadItemListener {
        fun onAlbumClicked(albumId: String)

        fun onPlaylistStatusClicked(
            playlistId: String,
            status: DownloadStatusView.DownloadStatus
        )

        fun onTrackClicked(trackId: String)

        fun onAlbumStatusClicked(
            albumId: String,
            status: DownloadStatusView.DownloadStatus
        )

        fun onPlaylistClicked(playlistId: String)

        fun onTrackStatusClicked(
            trackId: String,
            status: DownloadStatusView.DownloadStatus
        )
    }
}

/*
 * Binds not-yet-downloaded artist albums to DownloadStatusAlbumView rows and turns row clicks into
 * AlbumItemListener calls. For each position, bindView reads the item and builds an AlbumItemParam
 * from it. That param combines the album and artist data with the shared pendingDownloads and
 * artistNameVisible state. It goes to the view, and both click handlers are wired to that same
 * param. The listener, by contrast, is looked up when a click happens, so it can be set or
 * replaced after rows are bound.
 */
package app.download.album

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYearText
import app.recycler.binder.ViewBinder
import app.download.status.DownloadStatusAlbumView
import app.download.pending3.resolveStatus
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.download.model.DownloadTarget
import app.artwork.ArtworkConfig
import app.offline.model.NotDownloadedArtistAlbum
import fm.awa.common.extension.orTrue
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.realm.RealmResults

class AlbumDownloadAdapter(
    applicationContext: Context,
    private val imageRequestConfig: ArtworkConfig
) : ViewBinder<NotDownloadedArtistAlbum, DownloadStatusAlbumView>() {

    override fun getItemCount(): Int = shownCount

    private val context: Context = applicationContext
    var listener: AlbumItemListener? = null
    /**
     * Download records searched by name for every row built; when this is null no row finds a
     * match, and resolveStatus receives a null download.
     */
    var pendingDownloads: RealmResults<DownloadTarget>? by observableProperty(null)
    /**
     * Read into each param as it is built; only this class can change it, and it starts as true.
     */
    var artistNameVisible by observableProperty(true)
        private set

    override val layoutResId: Int = R.layout.download_status_album_line_view

    override fun createView(context: Context): DownloadStatusAlbumView =
        DownloadStatusAlbumView(context)

    override fun bindView(
        view: DownloadStatusAlbumView,
        holder: RecyclerView.ViewHolder,
        i: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {

        // An absent item ends binding here, so the view keeps whatever it showed before.
        val param = getItem(i)?.let { it.createParam() } ?: return

        view.setParam(param)
        // Both lambdas close over this param, so a later click reports albumId, isDeleted and
        // status as they were at this bind, even if pendingDownloads has changed since.
        view.setListeners(
            { onDeleteItemClick(param, it) },
            { onStatusItemClick(param, it) }
        )
    }

    private fun onDeleteItemClick(
        param: AlbumItemParam,
        view: View
    ) {
        // With no listener attached the delete click is dropped.
        if (listener != null) {
            listener!!.onDeleteRequested(param.albumId, param.isDeleted)
        }
    }

    private fun onStatusItemClick(
        param: AlbumItemParam,
        view: View
    ) {
        // With no listener attached the status click is dropped.
        if (listener != null) {
            listener!!.onStatusChanged(param.albumId, param.isDeleted, param.status)
        }
    }

    private fun NotDownloadedArtistAlbum.createParam(): AlbumItemParam {

        val albumId = contentId
        val isDeleted = album?.deleted.orTrue()

        // Takes the first record whose name equals contentId; later records with the same name are
        // ignored, and no match gives null.
        val download = pendingDownloads?.firstOrNull { it.name == contentId }

        // Each album-derived field has a fallback: with album null, imageRequest is null,
        // albumName, artistName and releasedAt are empty and trackCount is 0, while typeVisibility
        // is always false; progress is null unless artist and its playlists exist, and otherwise
        // pairs the eligible and visible track counts as Longs.
        return AlbumItemParam(
            albumId = albumId,
            isDeleted = isDeleted,
            imageRequest = album?.let {
                EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig)
            },
            albumName = album?.title.orEmpty(),
            artistName = album?.ownerInfo?.getName().orEmpty(),
            artistNameVisiblity = artistNameVisible,
            releasedAt = album?.releasedYearText(context).orEmpty(),
            typeVisibility = false,
            trackCount = album?.pageInfo?.pageCount ?: 0,
            status = download.resolveStatus(artist?.playlists),
            progress = artist?.playlists?.let { playlists ->
                DownloadStatusView.Progress(
                    playlists.countEligibleTracks().toLong(),
                    playlists.countVisibleTracks().toLong()
                )
            }
        )
    }


    /**
     * Receives row clicks; isDisabled is filled from the row's isDeleted value.
     */
    interface AlbumItemListener {

        /**
         * @param albumId アルバムID
         * @param status ステータス表示
         */
        fun onStatusChanged(
            albumId: String,
            isDisabled: Boolean,
            status: DownloadStatusView.DownloadStatus
        )

        /**
         * @param albumId アルバムID
         */
        fun onDeleteRequested(albumId: String, isDisabled: Boolean)
    }

    /**
     * Snapshot of one row's display state, handed to the view as its DownloadStatusAlbumParam.
     */
    data class AlbumItemParam(
        val albumId: String,
        override val isDeleted: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String,
        override val artistName: String,
        override val artistNameVisiblity: Boolean,
        override val releasedAt: String,
        override val typeVisibility: Boolean,
        override val trackCount: Int,
        override val status: DownloadStatusView.DownloadStatus,
        override val progress: DownloadStatusView.Progress?
    ) : DownloadStatusAlbumView.DownloadStatusAlbumParam {

        /**
         * Labels the output Param(...) rather than using the class name, and still lists every
         * field.
         */
        override fun toString(): String =
            "Param(albumId=$albumId, isDeleted=$isDeleted, imageRequest=$imageRequest, albumName=$albumName" +
                ", artistName=$artistName, artistNameVisiblity=$artistNameVisiblity, releasedAt=$releasedAt" +
                ", typeVisibility=$typeVisibility, trackCount=$trackCount, status=$status, progress=" +
                "$progress)"
    }
}

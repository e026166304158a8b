/*
 * Builds an AlbumRowModel from a DownloadTarget that carries album data and binds it to a
 * DownloadStatusAlbumView in a recycler list. createViewHolder builds the view, and bindView
 * checks the holder before building the model through createRowModel. bindView then passes the
 * model to the view and wires two click callbacks to the listener. The progress property is state
 * set from outside, and createRowModel reads it to decide whether this album is the one now
 * downloading. Two models built from identical data compare equal, because equality covers every
 * field.
 */
package app.download.pending3

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYearText
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.status.DownloadStatusAlbumView
import app.download.status.DownloadStatusAlbumView.DownloadStatusAlbumParam
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.recycler.binder.DataBinder
import app.recycler.binder.ItemBinder
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import fm.awa.liverpool.ui.download.DownloadStatusView.Progress

class AlbumDownloadBinder(
    private val applicationContext: Context,
    private val imageRequestConfig: ArtworkConfig
) : ItemBinder<DownloadTarget>() {

    /**
     * The layout resource id also serves as the view type, and DownloadItemsBinder returns it for
     * album items.
     */
    override val viewType: Int = R.layout.download_status_album_line_view

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = DownloadStatusAlbumView(parent.context)
        applyLayoutParams(v)
        return DataBinder.ViewHolder(v, viewType)
    }

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: DownloadTarget?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Only DataBinder.ViewHolder carries the spanSize that the next check reads, so any other
        // holder type throws.
        if (viewHolder !is DataBinder.ViewHolder<*>) {
            throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        }

        // A holder whose spanSize differs from this binder's viewType is left untouched, with
        // nothing bound.
        if (viewHolder.spanSize != viewType) {
            return
        }

        // Returns without binding when item is null or createRowModel yields null, so the view
        // keeps whatever it was last given.
        val param = item?.let { createRowModel(it) } ?: return
        val view = viewHolder.itemView as DownloadStatusAlbumView
        view.setParam(param)
        // The lambdas capture this bind's param, so a click reports the album id and status that
        // the row currently shows.
        view.setListeners(
            { listener?.onAlbumClicked(param.albumId) },
            { listener?.onAlbumStatusClicked(param.albumId, param.status) }
        )
    }

    /**
     * Returns null when the target's artist field holds no AlbumDetailCache. A missing title,
     * artist name or release year becomes an empty string, and missing page info gives trackCount
     * 0.
     */
    fun createRowModel(item: DownloadTarget): AlbumRowModel? {
        val albumCache: AlbumDetailCache = item.artist ?: return null
        val isDeleted: Boolean = albumCache.deleted
        val imageRequest: EntityImageRequest.ForAlbum = EntityImageRequest.from(albumCache, ImageSize.Type.THUMBNAIL, imageRequestConfig)
        val albumName: String = albumCache.title ?: ""
        val artistName: String? = albumCache.ownerInfo?.getName()
        val releasedAt: String? = albumCache.releasedYearText(applicationContext)
        val trackCount: Int = albumCache.pageInfo?.pageCount ?: 0
        // WAIT is checked first, so an active target shows WAIT even when the current progress
        // names it. Here progress is the binder property, because the local of the same name is
        // declared further down. For example, isActive false with progress.contentId equal to
        // item.name gives DOWNLOADING, and a null progress gives PENDING.
        val status: DownloadStatus = when {
            item.isActive -> DownloadStatus.WAIT
            progress?.contentId == item.name -> DownloadStatus.DOWNLOADING
            else -> DownloadStatus.PENDING
        }
        // Progress pairs the eligible and visible track counts of the album's playlists as Longs.
        // It is null when album or playlists is null.
        val progress: Progress? = item.album?.playlists
            ?.run { Progress(countEligibleTracks().toLong(), countVisibleTracks().toLong()) }

        return AlbumRowModel(
            albumId = albumCache.id,
            isDeleted = isDeleted,
            imageRequest = imageRequest,
            albumName = albumName,
            artistName = artistName ?: "",
            artistNameVisiblity = true,
            releasedAt = releasedAt ?: "",
            typeVisibility = true,
            trackCount = trackCount,
            status = status,
            progress = progress
        )
    }

    /**
     * DownloadItemsBinder copies its downloadTrackProgress into this property. While it is null,
     * no album row is given DOWNLOADING.
     */
    var progress: DownloadTrackProgress? = null
    var listener: AlbumRowListener? = null

    interface AlbumRowListener {
        fun onAlbumStatusClicked(albumId: String, status: DownloadStatus)
        fun onAlbumClicked(albumId: String)
    }

    /**
     * Equality and hashCode are written by hand over all eleven properties, so two rows compare by
     * content rather than by identity.
     */
    class AlbumRowModel(
        val albumId: String,
        override val isDeleted: Boolean,
        override val imageRequest: EntityImageRequest,
        override val albumName: String,
        override val artistName: String,
        override val artistNameVisiblity: Boolean,
        override val releasedAt: String,
        override val typeVisibility: Boolean,
        override val trackCount: Int,
        override val status: DownloadStatus,
        override val progress: Progress?
    ) : DownloadStatusAlbumParam {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AlbumRowModel) return false
            if (albumId != other.albumId) return false
            if (isDeleted != other.isDeleted) return false
            if (imageRequest != other.imageRequest) return false
            if (albumName != other.albumName) return false
            if (artistName != other.artistName) return false
            if (artistNameVisiblity != other.artistNameVisiblity) return false
            if (releasedAt != other.releasedAt) return false
            if (typeVisibility != other.typeVisibility) return false
            if (trackCount != other.trackCount) return false
            if (status != other.status) return false
            if (progress != other.progress) return false

            return true
        }

        /**
         * Folds each field with the usual multiplier of 31. Booleans add 1 or 0 and a null
         * progress adds 0, which keeps the hash consistent with equals.
         */
        override fun hashCode(): Int {
            var result = albumId.hashCode()
            result = 31 * result + (if (isDeleted) 1 else 0)
            result = 31 * result + imageRequest.hashCode()
            result = 31 * result + albumName.hashCode()
            result = 31 * result + artistName.hashCode()
            result = 31 * result + (if (artistNameVisiblity) 1 else 0)
            result = 31 * result + releasedAt.hashCode()
            result = 31 * result + (if (typeVisibility) 1 else 0)
            result = 31 * result + trackCount
            result = 31 * result + status.hashCode()
            result = 31 * result + (progress?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Param(albumId=$albumId, isDeleted=$isDeleted, imageRequest=$imageRequest, albumName=$albumName, artistName=$artistName, artistNameVisiblity=$artistNameVisiblity, releasedAt=$releasedAt, typeVisibility=$typeVisibility, trackCount=$trackCount, status=$status, progress=$progress)"
        }
    }
}

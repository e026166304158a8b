/*
 * Binds NotDownloadedAlbum items into DownloadStatusAlbumView rows for a recycler list. For each
 * position, bindView fetches the item, toParam maps it to an immutable Param, and the view
 * receives it through setParam. toParam reads artistNameVisible at call time, so a change only
 * shows in rows bound afterwards. Param carries hand-written equals, hashCode and toString over
 * all eleven fields, so two params built from the same album data compare equal.
 */
package app.download.artist2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYearText
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.status.DownloadStatusAlbumView
import app.offline.model.NotDownloadedAlbum
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orTrue
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.realm.RealmResults

class NotDownloadedAlbumItemAdapter(
    private val applicationContext: Context,
    private val imageRequestConfig: ArtworkConfig
) : ViewBinder<NotDownloadedAlbum, DownloadStatusAlbumView>() {

    override val layoutResId = R.layout.download_status_album_line_view

    /**
     * Read by toParam for every row, so one value applies to all rows bound after it is set.
     */
    var artistNameVisible by observableProperty(true)

    var pendingDownloads by observableProperty<RealmResults<DownloadTarget>?>(null)

    override fun createView(context: Context): DownloadStatusAlbumView {
        return DownloadStatusAlbumView(context)
    }

    override fun bindView(view: DownloadStatusAlbumView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // Positions without an item are left unbound
        val param = getItem(position)?.let { toParam(it) } ?: return
        // The view gets a freshly built Param on every bind; nothing is cached per position.
        view.setParam(param)
    }

    /**
     * A missing album still yields a row: each text field falls back to "", imageRequest is null,
     * and the null deleted flag goes through orTrue. trackCount counts content.tracks regardless,
     * so 12 tracks give 12. The status is always NONE, with no progress and typeVisibility off.
     */
    fun toParam(content: NotDownloadedAlbum): Param {
        val album = content.album
        return Param(
            albumId = content.contentId,
            isDeleted = album?.deleted.orTrue(),
            imageRequest = album?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
            albumName = album?.title ?: "",
            artistName = album?.ownerInfo?.getName() ?: "",
            artistNameVisiblity = artistNameVisible,
            releasedAt = album?.let { it.releasedYearText(applicationContext) } ?: "",
            typeVisibility = false,
            trackCount = content.tracks.size,
            status = DownloadStatusView.DownloadStatus.NONE,
            progress = null
        )
    }

    /**
     * albumId is the only field not required by DownloadStatusAlbumParam; it keeps rows for
     * different albums unequal.
     */
    class Param(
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
         * After the identity shortcut, all eleven fields must match, including nullable
         * imageRequest and progress.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Param) return false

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
         * Folds the fields in the same order as equals with multiplier 31, so equal params hash
         * equal. Booleans count as 1 or 0 and nulls as 0; an albumId hash h with isDeleted true
         * gives 31h+1 after the second step.
         */
        override fun hashCode(): Int {
            var result = albumId.hashCode()
            result = 31 * result + (if (isDeleted) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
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

        /**
         * Lists every field, including nulls, in declaration order.
         */
        override fun toString(): String {
            return "Param(albumId=$albumId, isDeleted=$isDeleted, imageRequest=$imageRequest, albumName=$albumName, artistName=$artistName, artistNameVisiblity=$artistNameVisiblity, releasedAt=$releasedAt, typeVisibility=$typeVisibility, trackCount=$trackCount, status=$status, progress=$progress)"
        }
    }
}

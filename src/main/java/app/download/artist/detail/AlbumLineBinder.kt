/*
 * Renders a track record that carries an album as one album row in a RecyclerView list. The holder
 * is an AlbumLineView wrapped in a DataBinder.ViewHolder and keyed by the album_line_view layout
 * id. bindView takes the album off the record, turns it into a Param through createParam and hands
 * that to the view. Records without an album, and holders of another type, are left untouched.
 * Param spells out value equality and hashing over all eleven of its display fields.
 */
package app.download.artist.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView
import fm.awa.liverpool.ui.card.AlbumInfoUtils
import app.recycler.binder.DataBinder
import app.recycler.binder.ItemBinder
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.track.sortrecord.TrackItemRecord

/**
 * entityImageRequestConfig is read only when building the thumbnail image request for each row.
 */
class AlbumLineBinder(private val entityImageRequestConfig: ArtworkConfig) :
    ItemBinder<TrackItemRecord>() {

    /**
     * The layout resource id doubles as the view type, and bindView compares it against the
     * holder's spanSize.
     */
    override val viewType = R.layout.album_line_view

    /**
     * The view is built in code rather than inflated, and applyLayoutParams sets its size before
     * it is wrapped.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AlbumLineView(parent.context)
        applyLayoutParams(view)
        return DataBinder.ViewHolder(view, viewType)
    }

    /**
     * Maps album cache data to row fields. bindView passes the record's trackCount as position, so
     * the subtitle shows that count beside the release year. Menu, new badge, playing state and
     * bottom line are fixed as off or empty here.
     */
    private fun createParam(album: AlbumDetailCache, position: Int): Param {
        return Param(
            albumId = album.albumId,
            isDeleted = album.deleted,
            imageRequest = EntityImageRequest.from(album, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            albumName = album.title,
            subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.TracksCountYearTitle(position, AlbumInfoUtils.getReleaseYear(album)),
            bottomInfo = null,
            isPlayingAlbum = false,
            isDownloaded = album.isOfflineAlbum,
            isExplicit = album.dirty,
            showMenu = false,
            isNew = false
        )
    }

    override fun bindView(
        viewHolder: RecyclerView.ViewHolder,
        item: TrackItemRecord?,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Any other holder class is treated as a programming error, so it throws instead of
        // skipping.
        if (viewHolder !is DataBinder.ViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // A holder whose spanSize does not match this binder's layout id is left as it is.
        if (viewHolder.spanSize != viewType) return

        val listItem: AlbumDetailCache? = item?.album
        // A null record, or a record without an album, leaves the row showing whatever it last
        // displayed.
        val param = if (item != null && listItem != null) createParam(listItem, item.trackCount) else return

        (viewHolder.itemView as? AlbumLineView)?.setParam(param)
    }

    /**
     * Hand-written equivalent of data-class equality: two Params with the same field values
     * compare equal even when they were built on separate binds.
     */
    class Param(
        val albumId: String,
        override val isDeleted: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String?,
        override val subInfo: AlbumLineView.AlbumLineViewParam.TitleModel?,
        override val bottomInfo: AlbumLineView.AlbumLineViewParam.SubtitleModel?,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val showMenu: Boolean,
        override val isNew: Boolean
    ) : AlbumLineView.AlbumLineViewParam {
        /**
         * Checks identity first, then compares each field in declaration order and returns at the
         * first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (albumId != other.albumId) return false
            if (isDeleted != other.isDeleted) return false
            if (imageRequest != other.imageRequest) return false
            if (albumName != other.albumName) return false
            if (subInfo != other.subInfo) return false
            if (bottomInfo != other.bottomInfo) return false
            if (isPlayingAlbum != other.isPlayingAlbum) return false
            if (isDownloaded != other.isDownloaded) return false
            if (isExplicit != other.isExplicit) return false
            if (showMenu != other.showMenu) return false
            if (isNew != other.isNew) return false

            return true
        }

        /**
         * Uses the standard 31-multiplier fold over the same fields that equals compares, so equal
         * Params hash alike. Booleans add 1 or 0 and null fields add 0; for example, with
         * isDeleted true the second step gives 31 * albumId.hashCode() + 1.
         */
        override fun hashCode(): Int {
            var result = albumId.hashCode()
            result = 31 * result + (if (isDeleted) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (albumName?.hashCode() ?: 0)
            result = 31 * result + (subInfo?.hashCode() ?: 0)
            result = 31 * result + (bottomInfo?.hashCode() ?: 0)
            result = 31 * result + (if (isPlayingAlbum) 1 else 0)
            result = 31 * result + (if (isDownloaded) 1 else 0)
            result = 31 * result + (if (isExplicit) 1 else 0)
            result = 31 * result + (if (showMenu) 1 else 0)
            result = 31 * result + (if (isNew) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Param(albumId=$albumId, isDeleted=$isDeleted, imageRequest=$imageRequest, albumName=$albumName, subInfo=$subInfo, bottomInfo=$bottomInfo, isPlayingAlbum=$isPlayingAlbum, isDownloaded=$isDownloaded, isExplicit=$isExplicit, showMenu=$showMenu, isNew=$isNew)"
        }
    }
}

/*
 * Binds album detail cache entries to AlbumLineView rows in a RecyclerView. For each position,
 * bindView takes the cached album, converts it with toParam into an immutable Param and hands that
 * to the view with no listener attached. The downloaded-album id list is the only shared state,
 * and each conversion reads it to flag whether that row is downloaded.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView
import app.album.card.releasedYear
import app.recycler.binder.ViewBinder

class AlbumLineAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<AlbumDetailCache, AlbumLineView>() {

    /**
     * A null list flags no album as downloaded. toParam runs a linear contains check against this
     * list for every bound row.
     */
    var downloadedAlbumIds: List<String>? by observableProperty(null)

    override val layoutResId: Int
        get() {
        return R.layout.album_line_view
    }

    override fun createView(context: Context): AlbumLineView {
        return AlbumLineView(context)
    }

    /**
     * New, playing and menu flags are fixed to false, so rows built here never show those states.
     * For example, with downloadedAlbumIds ["a1"] and albumId "a1", isDownloaded is true, while a
     * null list gives false through the elvis fallback.
     */
    fun toParam(albumCache: AlbumDetailCache): Param =
        Param(
            albumId = albumCache.albumId,
            imageRequest = EntityImageRequest.from(albumCache, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            albumName = albumCache.title,
            subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.ArtistNameTitle(albumCache.ownerInfo?.getName()),
            bottomInfo = AlbumLineView.AlbumLineViewParam.SubtitleModel.TracksCountYearSubtitle(albumCache.pageInfo?.pageCount, albumCache.releasedYear()),
            isDeleted = albumCache.deleted,
            isExplicit = albumCache.dirty,
            isDownloaded = downloadedAlbumIds?.contains(albumCache.albumId) ?: false,
            isNew = false,
            isPlayingAlbum = false,
            showMenu = false
        )

    override fun bindView(view: AlbumLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If there is no item at this position, nothing is set and the view keeps whatever content
        // it last showed.
        getItem(position)?.let { albumCache ->
            val albumLineParam = toParam(albumCache)
            view.setParam(albumLineParam)
            // Passing null drops any callback left on a recycled view from an earlier bind, so
            // these rows react to no listener events.
            view.setListener(null)
        }
    }

    /**
     * Besides the view's interface fields, albumId is carried as well. Data-class equality
     * compares every field, albumId included.
     */
    data class Param(
        val albumId: String,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String?,
        override val subInfo: AlbumLineView.AlbumLineViewParam.TitleModel?,
        override val bottomInfo: AlbumLineView.AlbumLineViewParam.SubtitleModel?,
        override val isDeleted: Boolean,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val showMenu: Boolean,
        override val isNew: Boolean
    ) : AlbumLineView.AlbumLineViewParam
}

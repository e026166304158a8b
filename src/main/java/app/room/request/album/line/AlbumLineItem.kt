/*
 * Builds one album row for a RecyclerView list from a cached album detail. For each bound
 * position, `bindView` reads the cached model and `createParam` turns it into a `Param` that
 * `AlbumLineView` renders. The only outside state is `downloadedAlbumIds`, which sets the
 * downloaded flag of each row built after it is assigned.
 */
package app.room.request.album.line

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.ui.album.AlbumLineView
import app.album.card.releasedYear
import app.recycler.binder.ViewBinder

class AlbumLineItem(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<AlbumDetailCache, AlbumLineView>() {

    @get:LayoutRes
    override val layoutResId: Int = fm.awa.liverpool.R.layout.album_line_view

    /**
     * Album ids that count as downloaded; null is treated the same as an empty list, so every row
     * is then built with isDownloaded false.
     */
    var downloadedAlbumIds by observableProperty<List<String>?>(null)

    override fun createView(context: Context): AlbumLineView {
        return AlbumLineView(context)
    }

    override fun bindView(
        view: AlbumLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Positions with no item leave the view as it was bound before.
        val model = getItem(position) ?: return
        val param = createParam(model)
        view.setParam(param)
        // Rows built here get no listener.
        view.setListener(null)
    }

    /**
     * The thumbnail image, artist-name title and track-count/release-year subtitle come from the
     * model; playing, menu and new flags are always false here.
     */
    private fun createParam(model: AlbumDetailCache): Param {
        return Param(
            albumId = model.albumId,
            imageRequest = EntityImageRequest.from(
                model,
                ImageSize.Type.THUMBNAIL,
                entityImageRequestConfig
            ),
            albumName = model.title,
            subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.ArtistNameTitle(model.ownerInfo?.getName()),
            bottomInfo = AlbumLineView.AlbumLineViewParam.SubtitleModel.TracksCountYearSubtitle(
                model.pageInfo?.pageCount,
                model.releasedYear()
            ),
            isDeleted = model.deleted,
            isPlayingAlbum = false,
            isDownloaded = downloadedAlbumIds?.contains(model.albumId) ?: false,
            isExplicit = model.dirty,
            showMenu = false,
            isNew = false,
        )
    }

    /**
     * Carries the row's display values to AlbumLineView, plus the album id.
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

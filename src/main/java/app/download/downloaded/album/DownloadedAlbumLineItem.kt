/*
 * Binds downloaded album cache entries to album line views in a recycler list. bindView looks up
 * the entry at the position, converts it with toParam into a Param that the view renders, and
 * wires a root click that forwards the album id to the externally set listener. The offline track
 * count set on this binder is read each time a row is converted, so every row it binds shows the
 * same count.
 */
package app.download.downloaded.album

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView
import fm.awa.liverpool.ui.album.AlbumLineView.AlbumLineViewParam.SubtitleModel
import fm.awa.liverpool.ui.album.AlbumLineView.AlbumLineViewParam.TitleModel
import app.album.card.releasedYear
import app.recycler.binder.ViewBinder

class DownloadedAlbumLineItem(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<AlbumDetailCache, AlbumLineView>() {

    var listener: AlbumClickListener? = null

    /**
     * Read in toParam for every row, not per album; a null value is passed straight into the
     * tracks-count subtitle.
     */
    var offlineTracksCount: Int? by observableProperty(null)

    override val layoutResId: Int = R.layout.album_line_view

    override fun createView(context: Context): AlbumLineView {
        return AlbumLineView(context)
    }

    override fun bindView(view: AlbumLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // When no entry exists at this position the method returns early, leaving the view with
        // whatever param and listener it already had.
        val param = getItem(position)?.toParam() ?: return

        view.setParam(param)

        // Deleted rows get no click handling; the explicit setListener(null) clears a handler that
        // a recycled view may still hold from an earlier, non-deleted row.
        if (!param.isDeleted) {
            view.setListener(object : AlbumLineView.AlbumLineViewListener {
                // The outer listener is read when the click happens, not at bind time, so one
                // assigned after binding still receives clicks; if it is null the click does
                // nothing.
                private val albumClickListener = View.OnClickListener { listener?.onAlbumClick(param.albumId) }

                override fun getArtworkClickListener(): View.OnClickListener? {
                    return null
                }

                override fun getRootClickListener(): View.OnClickListener? {
                    return albumClickListener
                }

                override fun getAdditionalClickListener(): View.OnClickListener? {
                    return null
                }
            })
        } else {
            view.setListener(null)
        }
    }

    interface AlbumClickListener {
        fun onAlbumClick(albumId: String)
    }

    /**
     * Only title, owner name, released year, deleted and dirty flags come from the cache; playing,
     * downloaded, menu and new flags are fixed here, and isExplicit takes the cache's dirty value.
     */
    private fun AlbumDetailCache.toParam(): Param {
        return Param(
            albumId = albumId,
            imageRequest = EntityImageRequest.from(this, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            albumName = title,
            subInfo = TitleModel.ArtistNameTitle(ownerInfo?.getName()),
            bottomInfo = SubtitleModel.TracksCountYearSubtitle(tracksCount = offlineTracksCount, releasedYear = releasedYear()),
            isDeleted = deleted,
            isPlayingAlbum = false,
            isDownloaded = true,
            isExplicit = dirty,
            showMenu = true,
            isNew = false,
        )
    }

    /**
     * Carries albumId beside the view's own fields so the click handler in bindView can pass it
     * on.
     */
    data class Param(
        val albumId: String,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String?,
        override val subInfo: TitleModel?,
        override val bottomInfo: SubtitleModel?,
        override val isDeleted: Boolean,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val showMenu: Boolean,
        override val isNew: Boolean
    ) : AlbumLineView.AlbumLineViewParam
}

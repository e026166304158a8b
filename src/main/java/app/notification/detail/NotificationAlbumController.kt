/*
 * Turns notification album entries into rows for AlbumLineView inside a recycler binder.
 * onBindPropertyChanged rebuilds the params list from albums, and params is diffed with
 * AlbumParam.DIFF_CALLBACK. bindView hands each param to its view and reports root clicks as the
 * album id to clickListener.
 */
package app.notification.detail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.notification.releaseYear
import app.recycler.binder.ViewBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView

class NotificationAlbumController(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<AlbumLineView>() {

    /**
     * A null list yields null params, so the section shows no rows.
     */
    var albums: List<NotificationDetail.Album>? by observeValue(null)
    /**
     * Rows are matched by album id and refreshed only when any field of the param differs.
     */
    var params: List<AlbumParam>? by listItemProperty(null, AlbumParam.DIFF_CALLBACK)
    var clickListener: AlbumClickListener? = null

    override fun onBindPropertyChanged() {

        // One row per album, in the same order. Every status flag is fixed to false except
        // isExplicit, so these rows never show a download, playing, new or deleted state, or a
        // menu.
        params = albums?.map { album ->

            AlbumParam(
                id = album.id,
                imageRequest = EntityImageRequest.from(album, entityImageRequestConfig),
                albumName = album.name,
                subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.ArtistNameTitle(album.artistName),
                bottomInfo = AlbumLineView.AlbumLineViewParam.SubtitleModel.TracksCountYearSubtitle(album.trackNum, album.releaseYear),
                isDownloaded = false,
                isPlayingAlbum = false,
                isNew = false,
                isExplicit = album.isExplicit,
                isDeleted = false,
                showMenu = false
            )
        }
    }

    override fun getViewType(): Int {

        return R.layout.album_line_view
    }

    override fun getItemCount(): Int {

        // Null params counts as zero rows, so an empty or unset section takes no space.
        return params?.size ?: 0
    }

    /**
     * Data-class equality over all eleven fields is what areContentsTheSame relies on.
     */
    data class AlbumParam(
        val id: String,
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
    ) : AlbumLineView.AlbumLineViewParam {

        // String form is labelled "Param"
        override fun toString(): String {
            return "Param(id=$id, imageRequest=$imageRequest, albumName=$albumName, subInfo=$subInfo" +
                    ", bottomInfo=$bottomInfo, isDeleted=$isDeleted, isPlayingAlbum=$isPlayingAlbum, isDownloaded=$isDownloaded" +
                    ", isExplicit=$isExplicit, showMenu=$showMenu, isNew=$isNew)"
        }

        companion object {
            /**
             * Two rows with the same id but, for example, a changed albumName count as the same
             * item with changed contents, so the row is rebound in place.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlbumParam>() {
                override fun areItemsTheSame(oldItem: AlbumParam, newItem: AlbumParam): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: AlbumParam, newItem: AlbumParam): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    override fun bindView(view: AlbumLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?) {

        // A position with no param, or null params, leaves the view unbound and without a
        // listener.
        params?.getOrNull(position)?.let { param ->
            view.setParam(param)
            view.setListener(object : AlbumLineView.AlbumLineViewListener {
                // The listener captures this row's param and reads clickListener only when
                // clicked, so a listener set after binding still receives clicks; a null
                // clickListener drops them.
                private val rootClickListener: View.OnClickListener? = View.OnClickListener {
                    clickListener?.onAlbumClick(param.id)
                }
                // Only the root click is handled; the additional and artwork areas get no
                // listener.
                override fun getAdditionalClickListener(): View.OnClickListener? = null
                override fun getArtworkClickListener(): View.OnClickListener? = null
                override fun getRootClickListener(): View.OnClickListener? = rootClickListener
            })
        }
    }

    override fun createView(context: Context): AlbumLineView {
        return AlbumLineView(context)
    }

    interface AlbumClickListener {
        fun onAlbumClick(albumId: String)
    }
}

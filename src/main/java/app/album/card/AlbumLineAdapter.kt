/*
 * Turns each AlbumDetailCache item into an AlbumLineView row for a RecyclerView binder. bindView
 * fetches the item and maps it through toItemParam into a Param. It hands that Param to the view
 * and attaches ClickHandlers unless the album is deleted. The playing flag reads the adapter's
 * currentMediaPlayingState and mediaPlaylistType at the moment of binding, and row and menu taps
 * report back through the adapter's listener.
 */
package app.album.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.album.AlbumLineView
import fm.awa.liverpool.ui.album.AlbumLineView.AlbumLineViewParam.SubtitleModel
import fm.awa.liverpool.ui.album.AlbumLineView.AlbumLineViewParam.TitleModel

class AlbumLineAdapter(private val entityImageRequestConfig: ArtworkConfig):
    ViewBinder<AlbumDetailCache, AlbumLineView>() {
    interface Callback {
        fun onAlbumSelected(albumId: String, position: Int)
        fun onAlbumMenu(albumId: String, position: Int)
    }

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
        override val isNew: Boolean): AlbumLineView.AlbumLineViewParam

    /**
     * Looks up the holder's position when the click happens, not when the row is bound, so a row
     * that has moved since binding reports its current position. A null position drops the click.
     * The listener is read from the adapter on each click, so a listener set later still receives
     * events.
     */
    private class ClickHandlers(getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                                holder: RecyclerView.ViewHolder, adapter: AlbumLineAdapter,
                                param: Param) :
        AlbumLineView.AlbumLineViewListener {
        private val selectClickListener = View.OnClickListener {
            getBinderPosition(holder)?.let {
                adapter.listener?.onAlbumSelected(param.albumId, it)
            }
        }
        private val menuClickListener = View.OnClickListener {
            getBinderPosition(holder)?.let {
                    adapter.listener?.onAlbumMenu(param.albumId, it)

            }

        }
        /**
         * Starts null and is never assigned in this adapter, so the artwork has no click listener
         * unless a caller sets this field.
         */
        var clickListener: View.OnClickListener? = null
        override fun getRootClickListener(): View.OnClickListener? = selectClickListener
        override fun getAdditionalClickListener(): View.OnClickListener? = menuClickListener
        override fun getArtworkClickListener(): View.OnClickListener? = clickListener
    }

    private val layoutId = fm.awa.liverpool.R.layout.album_line_view
    override val layoutResId: Int get() = layoutId

    override fun createView(context: Context): AlbumLineView {
        return AlbumLineView(context)
    }

    var listener: Callback? = null

    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty(null)

    /**
     * Returns false while there is no playing state. Otherwise the state decides, given the album
     * id and the current playlist type.
     */
    fun isPlayingAlbum(albumId: String) = currentMediaPlayingState?.isPlayingPlaylist(albumId, mediaPlaylistType).orFalse()

    /**
     * showMenu and isNew are false for every row built here. The subtitle's year comes from
     * releasedYear, which is null when the release time is zero.
     */
    fun AlbumDetailCache.toItemParam(): Param{
        return Param(
            albumId = albumId,
            imageRequest = EntityImageRequest.from(this, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            albumName = title,
            subInfo = TitleModel.ArtistNameTitle(ownerInfo?.getName()),
            bottomInfo = SubtitleModel.TracksCountYearSubtitle(pageInfo?.pageCount, releasedYear()),
            isDeleted = deleted,
            isPlayingAlbum = isPlayingAlbum(albumId),
            isDownloaded = isOfflineAlbum,
            isExplicit = dirty,
            showMenu = false,
            isNew = false
        )
    }
    override fun bindView(view: AlbumLineView,
                          holder: RecyclerView.ViewHolder,
                          position: Int,
                          getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A missing item returns early and leaves the view untouched, so it still shows whatever
        // it was last bound to.
        val item = getItem(position) ?: return
        val param = item.toItemParam()
        view.setParam(param)
        // Deleted albums get no listener at all, so neither the row nor its menu responds to taps.
        val listener = if(param.isDeleted) null else ClickHandlers(getBinderPosition, holder, this, param)
        view.setListener(listener)

    }
}

/*
 * Turns album search results into row models for AlbumLineView and binds them into recycler rows.
 * onBindPropertyChanged rebuilds the params list from three observed inputs: the albums, the
 * current playing state and the downloaded album ids. bindView then pushes one Param into a view
 * and routes row and menu taps to the listener. Param's diff callback matches rows by album id and
 * compares their contents with data-class equality.
 */
package app.search.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYear
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView
import fm.awa.liverpool.ui.album.AlbumLineView.AlbumLineViewParam

/**
 * The showNewBadge flag applies to the whole adapter. When it is false, as by default, no row
 * shows the New badge even if the album is new.
 */
class SearchAlbumAdapter(
        private val context: Context,
        private val entityImageRequestConfig: ArtworkConfig,
        private val showNewBadge: Boolean = false
) : ViewBinder2<AlbumLineView>() {

    interface OnAlbumActionListener {
        fun onAlbumMenu(albumId: String, position: Int)
        fun onAlbumClick(albumId: String, position: Int)
    }

    var listener: OnAlbumActionListener? = null

    /**
     * bindView never reads these inputs. They reach the views only through the params that
     * onBindPropertyChanged rebuilds.
     */
    var searchAlbums: List<SearchAlbum>? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var downloadedAlbumIds: List<String>? by observeValue(null)

    /**
     * These are the rows that are bound and counted. The list stays null while searchAlbums is
     * null.
     */
    var params: List<Param>? by listItemProperty(null, Param.DIFF_CALLBACK)
    private val layoutResId = R.layout.album_line_view

    override fun onBindPropertyChanged() {
        // isDownloaded is true only when the album id is in downloadedAlbumIds. With ids ["a1"],
        // album "a1" gives true, and album "b2" gives false.
        params = searchAlbums?.map {
            Param(
                    albumId = it.id,
                    imageRequest = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                    albumName = it.name,
                    subInfo = AlbumLineViewParam.TitleModel.ArtistNameTitle(it.artist),
                    bottomInfo = AlbumLineViewParam.SubtitleModel.TracksCountYearSubtitle(it.tracks, it.releasedYear()),
                    isDeleted = false,
                    isPlayingAlbum = isAlbumPlaying(it.id),
                    isDownloaded = downloadedAlbumIds?.contains(it.id).orFalse(),
                    isExplicit = it.isExplicit,
                    showMenu = false,
                    isNew = showNewBadge && it.isNew
            )
        }
    }

    override fun getViewType(): Int = layoutResId

    override fun createView(context: Context) = AlbumLineView(context)

    /**
     * Asks the playing state whether this album id is playing as a SearchAlbum-type playlist.
     */
    fun isAlbumPlaying(albumId: String): Boolean =
            currentMediaPlayingState?.isPlayingPlaylist(albumId, MediaPlaylistType.SearchAlbum).orFalse()

    override fun bindView(view: AlbumLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params returns early, so the view keeps whatever it showed
        // before.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // A new listener is built on each bind and captures this row's albumId.
        view.setListener(object : AlbumLineView.AlbumLineViewListener {
            private val menuClickListener: View.OnClickListener? = View.OnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows rows that have moved since binding. A null position drops the tap.
                getBinderPosition(holder)?.let { position -> listener?.onAlbumMenu(param.albumId, position) }
            }
            private val itemClickListener: View.OnClickListener? = View.OnClickListener {
                getBinderPosition(holder)?.let { position -> listener?.onAlbumClick(param.albumId, position) }
            }
            override fun getRootClickListener() = itemClickListener
            override fun getAdditionalClickListener() = menuClickListener
            // Taps on the artwork get no handler of their own.
            override fun getArtworkClickListener(): View.OnClickListener? = null
        })
    }

    /**
     * Returns zero rows while params is null.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    data class Param(
            val albumId: String,
            override val imageRequest: EntityImageRequest?,
            override val albumName: String?,
            override val subInfo: AlbumLineViewParam.TitleModel?,
            override val bottomInfo: AlbumLineViewParam.SubtitleModel?,
            override val isDeleted: Boolean,
            override val isPlayingAlbum: Boolean,
            override val isDownloaded: Boolean,
            override val isExplicit: Boolean,
            override val showMenu: Boolean,
            override val isNew: Boolean
    ) : AlbumLineView.AlbumLineViewParam {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                // Rows count as the same item when their album ids match. A change in another
                // field alone, such as isPlayingAlbum, then counts as a content change.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.albumId == newItem.albumId
                }
            }
        }
    }
}

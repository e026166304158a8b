/*
 * Binds downloaded album records to indexed album rows in a RecyclerView and forwards row clicks
 * to an OnAlbumActionListener. bindView turns each record into a Param through createParam, passes
 * it to the view and wires the view's click callbacks. createParam reads the current sort setting,
 * playing state and playlist type. The sort setting decides each row's index label, and the
 * playing state and playlist type decide whether the album shows as playing. Records without an
 * album are not bound.
 */
package app.downloaded.albums

import android.content.Context
import android.view.View
import app.album.card.IndexedAlbumLineView
import app.album.card.releasedYear
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import app.track.sortrecord.SortFilterRecord
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.downloaded.DownloadedAlbumSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.liverpool.R

class DownloadedAlbumAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<SortFilterRecord, IndexedAlbumLineView>() {

    override fun getItemCount(): Int = shownCount

    interface OnAlbumActionListener {
        fun onMenuClick(albumId: String, isDeleted: Boolean, position: Int)
        fun onAlbumLongClick(albumId: String, isDeleted: Boolean)
        fun onAlbumClick(albumId: String, isDeleted: Boolean)
    }

    var listener: OnAlbumActionListener? = null

    override val layoutResId: Int = R.layout.indexed_album_line_view

    /**
     * createParam reads these values each time a row is bound. The sort setting picks the index
     * label, and the other two decide isPlayingAlbum.
     */
    var currentSortSetting: DownloadedSortSetting.ForAlbum? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var mediaPlaylistType: MediaPlaylistType? by observeValue(null)

    override fun createView(context: Context) = IndexedAlbumLineView(context)

    override fun bindView(
        view: IndexedAlbumLineView,
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (androidx.recyclerview.widget.RecyclerView.ViewHolder) -> Int?
    ) {
        // Either early return leaves the recycled view showing whatever it was last bound to.
        val item = getItem(position) ?: return
        val param = createParam(position, item) ?: return
        view.setParam(param)
        view.setClickListeners(
            artworkClickListener = { handleItemClick(param, it) },
            titleContainerClickListener = { handleMenuClick(getBinderPosition, holder, param, it) },
            artistContainerClickListener = { handleLongClick(param, it) }
        )
    }

    private fun handleItemClick(param: Param, view: View) {
        listener?.onAlbumClick(param.albumId, param.isDeleted)
    }

    private fun handleMenuClick(
        getBinderPosition: (androidx.recyclerview.widget.RecyclerView.ViewHolder) -> Int?,
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        param: Param,
        view: View
    ) {
        // Asks for the holder's position when the click happens instead of reusing the bind-time
        // position, which can be stale after items move. If the lookup gives null, the click is
        // dropped.
        getBinderPosition(holder)?.let {
            listener?.onMenuClick(param.albumId, param.isDeleted, it)
        }
    }

    private fun handleLongClick(param: Param, view: View) {
        listener?.onAlbumLongClick(param.albumId, param.isDeleted)
    }

    private data class Param(
        val albumId: String,
        override val albumName: String?,
        override val artistName: String?,
        override val bottomInfo: IndexedAlbumLineView.AlbumLineParam.ReleaseInfo?,
        override val isDeleted: Boolean,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest,
        override val showMenu: Boolean
    ) : IndexedAlbumLineView.AlbumLineParam

    // True when the item's index differs from the previous item's, so its index label is shown.
    private fun isSameSortGroup(current: SortFilterRecord, prev: SortFilterRecord?): Boolean {
        // With no sort setting, or any other condition, the result is false and no label is shown.
        // Example sorted by album name with sortIndex A, A, B: the second row matches its
        // predecessor and gets no label, and the third differs and gets one.
        return when (currentSortSetting?.sortCondition) {
            DownloadedAlbumSortCondition.ALBUM_NAME -> current.sortIndex != prev?.sortIndex

            DownloadedAlbumSortCondition.ARTIST_NAME -> current.artistSortIndex != prev?.artistSortIndex

            else -> false
        }
    }

    private fun isPlayingPlaylist(
        playlistId: String
    ): Boolean {
        // A null playing state gives null here, which orFalse turns into false.
        return currentMediaPlayingState?.isPlayingPlaylist(
            playlistId,
            mediaPlaylistType
        ).orFalse()
    }

    private fun createParam(position: Int, item: SortFilterRecord): Param? {
        // A record without an album yields null, and bindView then skips the row.
        val album = item.album ?: return null
        // For the first row, position - 1 is -1. If getItem gives null there, the previous index
        // is null, so a row with a non-null index shows its label. The menu is hidden for deleted
        // albums.
        return Param(
            albumId = album.albumId,
            albumName = album.title,
            artistName = album.ownerInfo?.getName(),
            bottomInfo = IndexedAlbumLineView.AlbumLineParam.ReleaseInfo.TrackInfo(
                item.trackCount,
                album.releasedYear()
            ),
            isDeleted = album.deleted,
            isPlayingAlbum = isPlayingPlaylist(album.albumId),
            isDownloaded = true,
            isExplicit = album.dirty,
            indexLabel = when (currentSortSetting?.sortCondition) {
                // The label text comes from the same field that isSameSortGroup compares, so a
                // row's label and its grouping always agree.
                DownloadedAlbumSortCondition.ALBUM_NAME -> item.sortIndex
                DownloadedAlbumSortCondition.ARTIST_NAME -> item.artistSortIndex
                else -> null
            },
            showIndexLabel = isSameSortGroup(item, getItem(position - 1)),
            imageRequest = EntityImageRequest.from(
                album,
                ImageSize.Type.THUMBNAIL,
                entityImageRequestConfig
            ),
            showMenu = !album.deleted
        )
    }
}

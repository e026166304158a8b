package app.favorite.album.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.IndexedAlbumLineView
import app.album.card.IndexedAlbumLineView.AlbumLineParam
import app.album.card.IndexedAlbumLineView.AlbumLineParam.ReleaseInfo
import app.album.card.IndexedAlbumLineView.AlbumLineParam.ReleaseInfo.TrackInfo
import app.album.card.getReleasedYear
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.R

/**
 * Binds FavoriteAlbum rows into IndexedAlbumLineView. The playing state, playlist type and sort
 * setting held here decide each row's highlight and index label.
 */
class FavoriteAlbumBinder(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<FavoriteAlbum, IndexedAlbumLineView>() {

    private val viewType: Int = R.layout.indexed_album_line_view

    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var mediaPlaylistType: MediaPlaylistType? by observeValue(null)
    var currentSortSetting: FavoriteSortSetting.ForAlbum? by observeValue(null)
    var listener: AlbumActionListener? = null

    public override fun createView(context: Context): IndexedAlbumLineView = IndexedAlbumLineView(context)

    public override fun bindView(
        view: IndexedAlbumLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // A position with no item is skipped, so the view keeps whatever param it was last bound
        // with.
        val item = getItem(position) ?: return

        val param = createParam(position, item)
        view.param = param

        // The lambdas capture param from bind time, so clicks report that albumId. The position is
        // read from the holder at click time instead.
        view.setClickListeners(
            itemClick = { handleItemClick(getBinderPosition, holder, param, it) },
            menuClick = { handleMenuClick(getBinderPosition, holder, param, it) }
        )
    }

    private fun createParam(position: Int, item: FavoriteAlbum): Param =
        item.run {
            Param(
                albumId = albumId,
                albumName = albumDetail?.title ?: albumName,
                artistName = albumDetail?.ownerInfo?.name ?: artistName,
                bottomInfo = TrackInfo(
                    trackCount = albumDetail?.pageInfo?.pageCount ?: 0,
                    releasedYear = albumDetail?.getReleasedYear(),
                ),
                isDeleted = isDeleted,
                isPlayingAlbum = isPlayingPlaylist(albumId),
                isDownloaded = albumDetail?.isFavorite.orFalse(),
                isExplicit = albumDetail?.isDirty.orFalse(),
                indexLabel = when (currentSortCondition) {
                    FavoriteAlbumSortCondition.ALBUM_NAME -> albumSortKey
                    FavoriteAlbumSortCondition.ARTIST_NAME -> artistSortKey
                    else -> null
                },
                showIndexLabel = isSortGroupChanged(item, getItem(position.dec())),
                imageRequest = EntityImageRequest.from(item, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                showMenu = false,
            )
        }

    private fun isPlayingPlaylist(albumId: String): Boolean =
        currentMediaPlayingState?.isPlayingPlaylist(albumId, mediaPlaylistType).orFalse()

    /**
     * A null previous item with a non-null key counts as a change. Two null keys do not, and
     * neither does any non-name sort condition.
     */
    private fun isSortGroupChanged(item: FavoriteAlbum, previous: FavoriteAlbum?): Boolean =
        when (currentSortCondition) {
            FavoriteAlbumSortCondition.ALBUM_NAME -> item.albumSortKey != previous?.albumSortKey
            FavoriteAlbumSortCondition.ARTIST_NAME -> item.artistSortKey != previous?.artistSortKey
            else -> false
        }

    /**
     * A null sort setting gives a null condition, which turns off labels and group headers for
     * every row.
     */
    private val currentSortCondition: FavoriteAlbumSortCondition?
        get() = currentSortSetting?.sortCondition

    override fun getViewType(): Int = viewType

    /**
     * Adapts this binder's values to AlbumLineParam. albumId stays public because the click
     * handlers read it.
     */
    private data class Param(
        val albumId: String,
        private val albumName: String?,
        private val artistName: String?,
        private val bottomInfo: ReleaseInfo?,
        private val isDeleted: Boolean,
        private val isPlayingAlbum: Boolean,
        private val isDownloaded: Boolean,
        private val isExplicit: Boolean,
        private val indexLabel: String?,
        private val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest,
        private val showMenu: Boolean,
    ) : AlbumLineParam {
        override val title: String? = albumName
        override val artist: String? = artistName
        override val subtitleInfo: ReleaseInfo? = bottomInfo
        override val isDimmed: Boolean = isDeleted
        override val isHighlighted: Boolean = isPlayingAlbum
        override val isShowArtwork: Boolean = isDownloaded
        override val isShowSwipe: Boolean = isExplicit
        override val label: String? = indexLabel
        override val isShowLabel: Boolean = showIndexLabel
        override val isShowHighlight: Boolean = showMenu
    }

    private fun handleItemClick(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        param: Param,
        view: View,
    ) {
        // A holder with no binder position at click time drops the click.
        val viewHolderPosition = getBinderPosition(holder) ?: return
        // isDimmed is passed on as the deleted flag.
        listener?.onAlbumSelected(param.albumId, viewHolderPosition, param.isDimmed)
    }

    private fun handleMenuClick(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        param: Param,
        view: View,
    ) {
        val viewHolderPosition = getBinderPosition(holder) ?: return
        listener?.onAlbumOptionsClicked(param.albumId, viewHolderPosition, param.isDimmed)
    }

    /**
     * Every callback gets the albumId, the row's position at click time, and whether the album is
     * marked deleted.
     */
    public interface AlbumActionListener {
        public fun onAlbumSelected(albumId: String, position: Int, isDeleted: Boolean)
        public fun onAlbumOptionsClicked(albumId: String, position: Int, isDeleted: Boolean)
    }
}

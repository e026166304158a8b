/*
 * Binds FavoriteAlbum items to IndexedAlbumLineView rows and forwards row taps to an
 * AlbumActionListener. For each position, bindView builds an immutable Param from the item plus
 * three values set from outside (playing state, playlist type, sort setting), hands it to the view
 * and attaches two click callbacks. The sort setting picks which index string a row carries and,
 * by comparing with the item before it, whether that label is shown, so rows appear grouped under
 * their index. Click callbacks resolve the row's position only at tap time.
 */
package app.favorite.album.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.IndexedAlbumLineView
import app.album.card.IndexedAlbumLineView.AlbumLineParam
import app.album.card.IndexedAlbumLineView.AlbumLineParam.ReleaseInfo
import app.album.card.IndexedAlbumLineView.AlbumLineParam.ReleaseInfo.TrackInfo
import app.album.card.releasedYear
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

class FavoriteAlbumBinder(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<FavoriteAlbum, IndexedAlbumLineView>() {

    override val layoutResId: Int = R.layout.indexed_album_line_view

    /**
     * These three values are read on every bind, so each row reflects whatever was assigned last;
     * they are held through observableProperty rather than as plain fields.
     */
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    var mediaPlaylistType: MediaPlaylistType? by observableProperty(null)
    var currentSortSetting: FavoriteSortSetting.ForAlbum? by observableProperty(null)
    var listener: AlbumActionListener? = null

    public override fun createView(context: Context): IndexedAlbumLineView = IndexedAlbumLineView(context)

    public override fun bindView(
        view: IndexedAlbumLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // A position with no item returns here and leaves the view unbound.
        val item = getItem(position) ?: return

        val param = createParam(position, item)
        view.setParam(param)

        // The artwork tap selects the album and the title-area tap asks for its options; both
        // capture the Param built above, so the id and deleted flag passed on are those from bind
        // time.
        view.setClickListeners(
            artworkClickListener = { handleItemClick(getBinderPosition, holder, param, it) },
            titleContainerClickListener = { handleMenuClick(getBinderPosition, holder, param, it) }
        )
    }

    private fun createParam(position: Int, item: FavoriteAlbum): Param =
        item.run {
            // When the nested album is missing, name and artist fall back to the favorite's own
            // fields, track count to 0 and the flags to false; showMenu is always false from this
            // binder.
            Param(
                albumId = targetId,
                albumName = album?.title ?: title,
                artistName = album?.ownerInfo?.getName() ?: artistName,
                bottomInfo = TrackInfo(
                    trackCount = album?.pageInfo?.pageCount ?: 0,
                    releasedYear = album?.releasedYear(),
                ),
                isDeleted = deleted,
                isPlayingAlbum = isPlayingPlaylist(targetId),
                isDownloaded = album?.isOfflineAlbum.orFalse(),
                isExplicit = album?.dirty.orFalse(),
                indexLabel = when (currentSortCondition) {
                    // Only the album-name and artist-name sort orders give a label; any other or a
                    // null condition gives none.
                    FavoriteAlbumSortCondition.ALBUM_NAME -> sortIndex
                    FavoriteAlbumSortCondition.ARTIST_NAME -> artistSortIndex
                    else -> null
                },
                showIndexLabel = isSortGroupChanged(item, getItem(position.dec())),
                imageRequest = EntityImageRequest.from(item, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                showMenu = false,
            )
        }

    /**
     * Asks the shared playing state whether this album id is playing under the current playlist
     * type; with no state yet the answer is false.
     */
    private fun isPlayingPlaylist(albumId: String): Boolean =
        currentMediaPlayingState?.isPlayingPlaylist(albumId, mediaPlaylistType).orFalse()

    /**
     * Marks the first row of each index group: under ALBUM_NAME, an item indexed B after one
     * indexed A gives true, after another B gives false. A null previous item counts as a change
     * whenever the item's own index is not null.
     */
    private fun isSortGroupChanged(item: FavoriteAlbum, previous: FavoriteAlbum?): Boolean =
        when (currentSortCondition) {
            FavoriteAlbumSortCondition.ALBUM_NAME -> item.sortIndex != previous?.sortIndex
            FavoriteAlbumSortCondition.ARTIST_NAME -> item.artistSortIndex != previous?.artistSortIndex
            else -> false
        }

    /**
     * Derived on each read, so a newly assigned sort setting applies to the next binds.
     */
    private val currentSortCondition: FavoriteAlbumSortCondition?
        get() = currentSortSetting?.sortCondition

    /**
     * The layout resource id doubles as the view type, so all rows from this binder share one view
     * type.
     */
    override fun getViewType(): Int = layoutResId

    /**
     * Immutable snapshot of one row for the view; the vals in the body copy constructor fields
     * once, when the Param is built.
     */
    private data class Param(
        val albumId: String,
        override val albumName: String?,
        override val artistName: String?,
        override val bottomInfo: ReleaseInfo?,
        override val isDeleted: Boolean,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest,
        override val showMenu: Boolean,
    ) : AlbumLineParam {
        val title: String? = albumName
        val artist: String? = artistName
        val subtitleInfo: ReleaseInfo? = bottomInfo
        val isDimmed: Boolean = isDeleted
        val isHighlighted: Boolean = isPlayingAlbum
        val isShowArtwork: Boolean = isDownloaded
        val isShowSwipe: Boolean = isExplicit
        val label: String? = indexLabel
        val isShowLabel: Boolean = showIndexLabel
        val isShowHighlight: Boolean = showMenu
    }

    private fun handleItemClick(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        param: Param,
        view: View,
    ) {
        // The holder may have moved or left the adapter since binding, so the position is looked
        // up at tap time and the tap is dropped when it is null; the listener is also read at tap
        // time.
        val viewHolderPosition = getBinderPosition(holder) ?: return
        listener?.onAlbumSelected(param.albumId, viewHolderPosition, param.isDeleted)
    }

    private fun handleMenuClick(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        param: Param,
        view: View,
    ) {
        // Same lookup as for item taps, but reports an options request instead of a selection.
        val viewHolderPosition = getBinderPosition(holder) ?: return
        listener?.onAlbumOptionsClicked(param.albumId, viewHolderPosition, param.isDeleted)
    }

    /**
     * Position is the value getBinderPosition returned for the tapped holder.
     */
    public interface AlbumActionListener {
        public fun onAlbumSelected(albumId: String, position: Int, isDeleted: Boolean)
        public fun onAlbumOptionsClicked(albumId: String, position: Int, isDeleted: Boolean)
    }
}

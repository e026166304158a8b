/*
 * Turns favorite albums into rows of an album list, each with a thumbnail, title, artist, track
 * count, release year and flags. Album detail, when present, takes priority over the favorite's
 * own fields. Under the album name and artist name sort conditions, a row shows an index label
 * when its sort key differs from the previous row's. Clicks are routed to whichever
 * OnAlbumActionListener is set when the click happens.
 */
package app.room.queue.add.favorite.album

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.card.releasedYear
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.recycler.binder.ViewBinder
import app.room.queue.add.info.AlbumInfoView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.R

class FavoriteAlbumItem(
    private val imageRequestConfig: ArtworkConfig
) : ViewBinder<FavoriteAlbum, AlbumInfoView>() {

    /**
     * Receives the album id and the row position that is current when the click happens.
     */
    interface OnAlbumActionListener {
        fun onAlbumClicked(albumId: String, position: Int)
        fun onAddAlbumClicked(albumId: String, position: Int)
    }

    /**
     * Read at click time, not at bind time, so setting it later still affects rows that are
     * already bound.
     */
    var actionListener: OnAlbumActionListener? = null

    override val layoutResId: Int = R.layout.room_queue_add_album_line_view

    /**
     * The sort condition here picks both the index label text and the rule for comparing rows.
     */
    var currentSortSetting: FavoriteSortSetting.ForAlbum? by observableProperty(null)

    override fun createView(context: Context): AlbumInfoView = AlbumInfoView(context)

    // The index label is shown when the sort key differs from the previous item's.
    private fun isSortKeyChanged(currentItem: FavoriteAlbum, prevItem: FavoriteAlbum?): Boolean {
        // For position 0 the previous item may be null, so a non-null key counts as changed and
        // the first row gets a header. With titles "A", "A", "B" under ALBUM_NAME, the first and
        // third rows show a header. Other conditions, or no setting, never show one.
        return when (currentSortSetting?.sortCondition) {
            FavoriteAlbumSortCondition.ALBUM_NAME -> currentItem.title != prevItem?.title
            FavoriteAlbumSortCondition.ARTIST_NAME -> currentItem.artistName != prevItem?.artistName
            else -> false
        }
    }

    private fun createParam(position: Int, item: FavoriteAlbum): Param {
        // Uses the same field as isSortKeyChanged, so the label shown matches the key that
        // triggered it.
        val sortKey = when (currentSortSetting?.sortCondition) {
            FavoriteAlbumSortCondition.ALBUM_NAME -> item.title
            FavoriteAlbumSortCondition.ARTIST_NAME -> item.artistName
            else -> null
        }
        val shouldShowHeader = isSortKeyChanged(item, getItem(position - 1))
        return Param(
            albumId = item.targetId,
            indexLabel = sortKey,
            indexLabelVisible = shouldShowHeader,
            imageRequest = EntityImageRequest.from(item, ImageSize.Type.THUMBNAIL, imageRequestConfig),
            albumName = item.album?.title ?: item.title,
            subTitleInfo = AlbumInfoView.Param.Subtitle.ArtistName(item.album?.ownerInfo?.getName() ?: item.artistName),
            bottomTitleInfo = AlbumInfoView.Param.Metadata2.TrackCountAndReleasedYearMetadata(
                trackCount = item.album?.pageInfo?.pageCount,
                releasedYear = item.album?.let { albumDetail -> albumDetail.releasedYear() }
            ),
            isOffline = item.album?.isOfflineAlbum.orFalse(),
            isExplicit = item.album?.dirty.orFalse(),
            isDeleted = item.album?.deleted ?: item.deleted
        )
    }

    /**
     * Adds albumId to the view's Param so the click listeners can report which album was tapped.
     */
    data class Param(
        val albumId: String,
        override val indexLabel: String?,
        override val indexLabelVisible: Boolean,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String?,
        override val subTitleInfo: AlbumInfoView.Param.Subtitle?,
        override val bottomTitleInfo: AlbumInfoView.Param.Metadata2?,
        override val isOffline: Boolean,
        override val isExplicit: Boolean,
        override val isDeleted: Boolean
    ) : AlbumInfoView.Param

    /**
     * Holds the param from bind time but asks getBinderPosition for the position on every click. A
     * holder that has moved therefore reports its current position.
     */
    private class FavoriteAlbumClickListeners(
        private val owner: FavoriteAlbumItem,
        private val holder: RecyclerView.ViewHolder,
        private val param: Param,
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) : AlbumInfoView.Listener {

        override val onMoreClickListener: View.OnClickListener = View.OnClickListener {
            // A null position means the holder no longer maps to this binder, so the click is
            // dropped.
            val position = getBinderPosition(holder) ?: return@OnClickListener
            owner.actionListener?.onAddAlbumClicked(param.albumId, position)
        }

        override val onClickListener: View.OnClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            owner.actionListener?.onAlbumClicked(param.albumId, position)
        }
    }

    override fun bindView(view: AlbumInfoView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If there is no item at this position, the view keeps its previous param and listener.
        val param = getItem(position)?.let { createParam(position, it) } ?: return
        view.param = param
        view.listener = FavoriteAlbumClickListeners(this, holder, param, getBinderPosition)
    }
}

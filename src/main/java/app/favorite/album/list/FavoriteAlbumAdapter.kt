/*
 * Turns each AlbumDetailCache into a FavoriteAlbumParam and binds it into an AlbumInfoView row.
 * The param carries a thumbnail image request, the artist name as subtitle, and the track count
 * with released year as bottom metadata. Each bind creates a fresh click listener that holds the
 * param. That listener looks up the holder's position only when the row is clicked, then passes
 * the album id and that position to actionListener. Rows have no secondary "more" action.
 */
package app.favorite.album.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.album.card.releasedYear
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import app.room.queue.add.info.AlbumInfoView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.R

class FavoriteAlbumAdapter(private val entityImageRequestConfig: ArtworkConfig) :
    ViewBinder<AlbumDetailCache, AlbumInfoView>() {
    override val layoutResId = R.layout.room_queue_add_album_line_view

    var actionListener: FavoriteAlbumActionListener? = null

    private var currentSortSetting: FavoriteSortSetting.ForAlbum? by observableProperty(null)

    override fun createView(context: Context) = AlbumInfoView(context)

    /**
     * Builds the row model by position, in FavoriteAlbumParam's constructor order. The index label
     * is null and hidden, and the nullable offline and dirty flags fall back to false through
     * orFalse, so a null flag never reaches the view.
     */
    fun toParam(type: AlbumDetailCache) = FavoriteAlbumParam(
        type.albumId,
        null,
        false,
        EntityImageRequest.from(type, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
        type.title,
        AlbumInfoView.Param.Subtitle.ArtistName(type.ownerInfo?.getName()),
        AlbumInfoView.Param.Metadata2.TrackCountAndReleasedYearMetadata(type.pageInfo?.pageCount, type.releasedYear()),
        type.isOfflineAlbum.orFalse(),
        type.dirty.orFalse(),
        type.deleted
    )

    override fun bindView(
        view: AlbumInfoView,
        holder: ViewHolder,
        position: Int,
        getBinderPosition: (ViewHolder) -> Int?
    ) {
        // When there is no item at this position, binding stops early and the view keeps whatever
        // param and listener it had before.
        val item = getItem(position) ?: return
        val param = toParam(item)
        view.param = param
        // The listener is replaced on every bind, so a recycled view never reports the album from
        // its previous binding.
        view.listener = FavoriteAlbumClickListener(getBinderPosition, holder, this@FavoriteAlbumAdapter, param)
    }

    interface FavoriteAlbumActionListener {
        fun onAlbumClick(albumId: String, position: Int)
    }

    /**
     * Captures the binding values so that the shared handler can resolve the row's live position
     * at click time rather than at bind time.
     */
    class FavoriteAlbumClickListener(
        getBinderPosition: (ViewHolder) -> Int?,
        holder: ViewHolder,
        adapter: FavoriteAlbumAdapter,
        param: FavoriteAlbumParam
    ) : AlbumInfoView.Listener {
        private val primaryClickListener =
            View.OnClickListener { handleClick(getBinderPosition, holder, adapter, param, it) }

        override val onClickListener = primaryClickListener
        /**
         * Null means no "more" button action is wired for favorite rows.
         */
        override val onMoreClickListener: View.OnClickListener? = null

        private fun handleClick(
            getBinderPosition: (ViewHolder) -> Int?,
            holder: ViewHolder,
            adapter: FavoriteAlbumAdapter,
            param: FavoriteAlbumParam,
            view: View?
        ) {
            // A null position means the holder can no longer be mapped to a binder position, and
            // the click is silently dropped.
            val position = getBinderPosition(holder) ?: return
            adapter.actionListener?.onAlbumClick(param.albumId, position)
        }
    }

    data class FavoriteAlbumParam(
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
}

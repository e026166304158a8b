/*
 * Binds ArtistCoverEntity items into AlbumInfoView rows. It does this by taking each entity's
 * image as an AlbumDetailCache and converting it into a SearchAlbumParam. Rows whose entity has no
 * image stay in the list but are made invisible. Each bound row gets a listener with two handlers:
 * a row click goes to onAlbumClick and a "more" click goes to onAlbumAction. Both handlers look up
 * the holder's current position at click time and pass it with the album id to actionListener.
 */
package app.room.queue.add.artist.albums

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.album.card.releasedYear
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistCoverEntity
import app.recycler.binder.ViewBinder
import app.room.queue.add.info.AlbumInfoView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class SearchAlbumAdapter(private val imageRequestConfig: ArtworkConfig) :
    ViewBinder<ArtistCoverEntity, AlbumInfoView>() {
    override val layoutResId = R.layout.room_queue_add_album_line_view
    var actionListener: SearchAlbumActionListener? = null

    override fun createView(context: Context) = AlbumInfoView(context)

    /**
     * Puts track count and released year in the subtitle slot and leaves the bottom metadata
     * empty. Unlike the favorites adapter, it passes isOfflineAlbum and dirty straight through,
     * with no orFalse fallback.
     */
    fun toParam(type: AlbumDetailCache) = SearchAlbumParam(
        type.albumId,
        null,
        false,
        EntityImageRequest.from(type, ImageSize.Type.THUMBNAIL, imageRequestConfig),
        type.title,
        AlbumInfoView.Param.Subtitle.TrackCountAndReleasedYear(type.pageInfo?.pageCount, type.releasedYear()),
        null,
        type.isOfflineAlbum,
        type.dirty,
        type.deleted
    )

    override fun bindView(
        view: AlbumInfoView,
        holder: ViewHolder,
        position: Int,
        getBinderPosition: (ViewHolder) -> Int?
    ) {
        // A missing item ends binding here, before the visibility is touched, so the row's
        // previous visibility and content remain.
        val item = getItem(position) ?: return
        // An entity with no image is not bound, and the row is hidden so it does not show whatever
        // it was bound to before.
        val album = item.getImage()
        if (album == null) {
            view.visibility = View.INVISIBLE
            return
        }
        // This must be reset on every successful bind, because a recycled view may have been
        // hidden by an earlier imageless entity.
        view.visibility = View.VISIBLE
        val param = toParam(album)
        view.param = param
        // The listener is rebuilt with the new param each time, so the album id it reports always
        // matches the current binding.
        view.listener = SearchAlbumClickListener(getBinderPosition, holder, this@SearchAlbumAdapter, param)
    }

    /**
     * Receives the album id and the position resolved at click time, for the primary tap and for
     * the secondary "more" action.
     */
    interface SearchAlbumActionListener {
        fun onAlbumClick(albumId: String, position: Int)
        fun onAlbumAction(albumId: String, position: Int)
    }

    class SearchAlbumClickListener(
        getBinderPosition: (ViewHolder) -> Int?,
        holder: ViewHolder,
        adapter: SearchAlbumAdapter,
        param: SearchAlbumParam
    ) : AlbumInfoView.Listener {
        private val clickListener =
            View.OnClickListener { handleClick(getBinderPosition, holder, adapter, param, it) }
        /**
         * Exposed as onMoreClickListener, so the row's "more" control routes to onAlbumAction
         * instead of onAlbumClick.
         */
        private val actionClickListener =
            View.OnClickListener { handleActionClick(getBinderPosition, holder, adapter, param, it) }

        override val onClickListener = clickListener
        override val onMoreClickListener = actionClickListener

        private fun handleClick(
            getBinderPosition: (ViewHolder) -> Int?,
            holder: ViewHolder,
            adapter: SearchAlbumAdapter,
            param: SearchAlbumParam,
            view: View?
        ) {
            // If the holder no longer has a binder position, the tap produces no callback.
            val position = getBinderPosition(holder) ?: return
            adapter.actionListener?.onAlbumClick(param.albumId, position)
        }

        private fun handleActionClick(
            getBinderPosition: (ViewHolder) -> Int?,
            holder: ViewHolder,
            adapter: SearchAlbumAdapter,
            param: SearchAlbumParam,
            view: View?
        ) {
            // Like the primary handler, this drops the action when the position can't be resolved.
            val position = getBinderPosition(holder) ?: return
            adapter.actionListener?.onAlbumAction(param.albumId, position)
        }
    }

    data class SearchAlbumParam(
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

/*
 * Binds favorite playlists into add-playlist row views for a recycler list and reports row and
 * menu taps to an outside listener. For each bound position, bindView builds a Param from the item
 * and the current sort setting, then gives the view that Param and a click provider. The sort
 * setting decides both the index label text and whether the label shows, by comparing each item's
 * sort key with the previous item's. Click handlers look up the adapter position only when a tap
 * happens and forward it with the playlist id.
 */
package app.room.queue.add.favorite

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.favorite.playlist.list.displayNameOrDefault
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.recycler.binder.ViewBinder
import room.queue.add.playlist.AddPlaylistView
import room.queue.add.playlist.AddPlaylistView.AddPlaylistParam
import room.queue.add.playlist.AddPlaylistView.PlaylistClickProvider
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.R

class FavoritePlaylistBinder(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig
) : ViewBinder<FavoritePlaylist, AddPlaylistView>() {

    /**
     * Only PLAYLIST_NAME and USER_NAME produce label text and visible labels; null or any other
     * condition gives no label text and keeps every label hidden.
     */
    var currentSortSetting: FavoriteSortSetting.ForPlaylist? by observableProperty(null)

    var listener: ItemListener? = null

    override val layoutResId: Int = R.layout.room_queue_add_playlist_line_view

    override fun createView(context: Context): AddPlaylistView {
        return AddPlaylistView(context)
    }

    override fun bindView(
        playlistView: AddPlaylistView,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position with no item leaves the view as it was: nothing is set on it and no listener
        // changes.
        val item = getItem(position) ?: return
        val param = buildParam(position, item)
        playlistView.setParam(param)
        // Hidden playlists get a null listener instead of click handlers, so taps on them are not
        // forwarded.
        playlistView.setListener(
            if (!param.isDeleted) {
                ItemClickListeners(getBinderPosition, viewHolder, this, param)
            } else {
                null
            }
        )
    }

    /**
     * Returns true when the sort key changes from the previous item. For example, a previous name
     * "A" and a current name "B" show the label, while "A" followed by "A" hides it. If the
     * previous item is null, the label shows unless the item's own key is null too.
     */
    private fun isDifferentSortKey(lhs: FavoritePlaylist, rhs: FavoritePlaylist?): Boolean {
        return when (currentSortSetting?.sortCondition) {
            FavoritePlaylistSortCondition.PLAYLIST_NAME -> lhs.sortName != rhs?.sortName

            FavoritePlaylistSortCondition.USER_NAME -> lhs.userSortName != rhs?.userSortName

            else -> false
        }
    }

    private fun buildParam(position: Int, item: FavoritePlaylist): Param {
        val playlistId = item.targetId
        val indexableText = when (currentSortSetting?.sortCondition) {
            FavoritePlaylistSortCondition.PLAYLIST_NAME -> item.sortName

            FavoritePlaylistSortCondition.USER_NAME -> item.userSortName

            else -> null
        }
        // The previous position is looked up so that only the first row of each run of equal sort
        // keys shows its label.
        val indexVisible = isDifferentSortKey(item, getItem(position - 1))
        val playlist = item.playlist
        // With no linked playlist there is no artwork request, and the name falls back to the
        // favorite's own title.
        val request = playlist?.let {
            EntityImageRequest.from(playlist, imageRequestConfig)
        }
        val playlistName = playlist?.title ?: item.title
        // The listen count defaults to 0 when the playlist or its source is missing.
        val listenCount = playlist?.source?.played ?: 0L
        val userName = item.displayNameOrDefault(context)
        val subTitleInfo = AddPlaylistParam.SubTitleInfo.ListenCountSubTitle(
            listenCount = listenCount,
            lanmerixName = userName
        )
        // A missing playlist counts as neither pinned nor hidden. The pinned flag drives the
        // downloaded badge, and the hidden flag drives the deleted state.
        val isDownloaded = playlist?.isPinned.orFalse()
        val isDeleted = playlist?.isHidden.orFalse()
        return Param(
            playlistId = playlistId,
            indexLabel = indexableText,
            isIndexLabelVisible = indexVisible,
            imageRequest = request,
            playlistName = playlistName,
            subTitleInfo = subTitleInfo,
            isDownloaded = isDownloaded,
            isPublished = false,
            isDeleted = isDeleted
        )
    }

    data class Param(
        val playlistId: String,
        override val indexLabel: String?,
        override val isIndexLabelVisible: Boolean,
        override val imageRequest: EntityImageRequest.ForPlaylist?,
        override val playlistName: String?,
        override val subTitleInfo: AddPlaylistParam.SubTitleInfo?,
        override val isDownloaded: Boolean,
        val isPublished: Boolean,
        override val isDeleted: Boolean
    ) : AddPlaylistParam

    /**
     * Each handler asks getBinderPosition for the holder's current position at tap time instead of
     * keeping the position from binding. A null result drops the tap.
     */
    private class ItemClickListeners(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        viewHolder: RecyclerView.ViewHolder,
        binder: FavoritePlaylistBinder,
        param: Param
    ) : PlaylistClickProvider {
        private val menuClickListener = View.OnClickListener { view ->
            val position = getBinderPosition(viewHolder)
            if (position != null) {
                binder.listener?.onPlaylistMenuClick(param.playlistId, position)
            }
        }

        private val itemClickListener = View.OnClickListener { view ->
            val position = getBinderPosition(viewHolder)
            if (position != null) {
                binder.listener?.onPlaylistClick(param.playlistId, position)
            }
        }

        /**
         * A tap on the whole row maps to onPlaylistClick, and the secondary control maps to
         * onPlaylistMenuClick.
         */
        override val primaryClickListener: View.OnClickListener get() {
            return itemClickListener
        }

        override val secondaryClickListener: View.OnClickListener get() {
            return menuClickListener
        }
    }

    /**
     * The position passed to both callbacks is the one resolved at tap time, not the one from
     * binding.
     */
    interface ItemListener {
        fun onPlaylistClick(
            playlistId: String,
            position: Int
        )

        fun onPlaylistMenuClick(
            playlistId: String,
            position: Int
        )
    }
}

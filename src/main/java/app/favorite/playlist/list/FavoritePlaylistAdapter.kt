/*
 * Binds favorite playlists into indexed playlist rows, building one immutable Param per row from
 * the item plus the adapter's current sort setting and playing state. bindView turns the item at a
 * position into a Param, hands it to the view, and attaches a PlaylistClickListeners built from
 * that same Param. The click listeners do not keep the bind-time position: they ask
 * getBinderPosition for the holder's position when the click happens and then forward it to the
 * outer listener. Sort setting and playing state are read on each bind, so a row shows whatever
 * values were set when it was last bound.
 */
package app.favorite.playlist.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import app.playlist.card.IndexedPlaylistLineView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class FavoritePlaylistAdapter(
    context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<FavoritePlaylist, IndexedPlaylistLineView>() {
    interface PlaylistClickListener {
        fun onPlaylistMenuClicked(playlistId: String, position: Int, isDeleted: Boolean)
        fun onPlaylistClicked(playlistId: String, position: Int, isDeleted: Boolean)
    }

    var listener: PlaylistClickListener? = null

    private val context = context
    var currentSortSetting by observableProperty<FavoriteSortSetting.ForPlaylist?>(null)
    var currentMediaPlayingState by observableProperty<MediaPlayingState?>(null)

    override val layoutResId = R.layout.indexed_playlist_line_view
    /**
     * The view type is the layout resource id itself.
     */
    override fun getViewType() = layoutResId
    override fun createView(context: Context) = IndexedPlaylistLineView(context)

    override fun bindView(
        view: IndexedPlaylistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // When getItem returns null, nothing is set, and the view keeps whatever it showed before.
        getItem(position)?.let { item ->
            createParam(position, item).let {
                view.setParam(it)
                view.setListener(
                    PlaylistClickListeners(
                        getBinderPosition, holder, this, it
                    )
                )
            }
        }
    }

    /**
     * isPublished and showMenu are always false here, and isDownloaded falls back to false when
     * the item has no playlist.
     */
    private fun createParam(position: Int, item: FavoritePlaylist): Param =
        Param(
            playlistId = item.targetId,
            playlistName = item.title,
            subTitleInfo = PlaylistLineView.PlaylistLineParam.DetailInfo.LanmerixName(item.displayNameOrDefault(context)),
            isDeleted = item.hidden,
            isPlayingPlaylist = isPlayingPlaylist(item.targetId),
            isDownloaded = item.playlist?.isPinned.orFalse(),
            isPublished = false,
            indexLabel = when (currentSortSetting?.sortCondition) {
                // The index label follows the active sort key, so it is null for any other sort
                // condition or when no setting is set.
                FavoritePlaylistSortCondition.PLAYLIST_NAME -> item.sortIndex
                FavoritePlaylistSortCondition.USER_NAME -> item.userSortIndex
                else -> null
            },
            showIndexLabel = isSortKeyChanged(item, getItem(position - 1)),
            playlistImageRequest = item.playlist?.let { EntityImageRequest.from(it, entityImageRequestConfig) },
            showMenu = false
        )

    /**
     * A null playing state counts as not playing.
     */
    private fun isPlayingPlaylist(playlistId: String) =
        currentMediaPlayingState?.isPlayingPlaylist(playlistId, MediaPlaylistType.FavoritePlaylist) ?: false

    /**
     * With a null previous item, the label shows whenever the current index is non-null; any sort
     * condition other than the two name sorts never shows labels.
     */
    private fun isSortKeyChanged(current: FavoritePlaylist, previous: FavoritePlaylist?) =
        when (currentSortSetting?.sortCondition) {
            FavoritePlaylistSortCondition.PLAYLIST_NAME -> current.sortIndex != previous?.sortIndex
            FavoritePlaylistSortCondition.USER_NAME -> current.userSortIndex != previous?.userSortIndex
            else -> false
        }

    /**
     * playlistId is not part of the view's param interface; it is kept here so the click listeners
     * can report which playlist was tapped.
     */
    private data class Param(
        val playlistId: String,
        override val playlistName: String?,
        override val subTitleInfo: PlaylistLineView.PlaylistLineParam.DetailInfo?,
        override val isDeleted: Boolean,
        override val isPlayingPlaylist: Boolean,
        override val isDownloaded: Boolean,
        override val isPublished: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val showMenu: Boolean
    ) : IndexedPlaylistLineView.PlaylistLineParam

    /**
     * Captures the Param from bind time, so a click reports the id and deleted flag that were
     * bound, paired with the position at click time.
     */
    private class PlaylistClickListeners(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        adapter: FavoritePlaylistAdapter,
        param: Param
    ) : IndexedPlaylistLineView.PlaylistLineListener {
        override val clickListener = View.OnClickListener { onItemClick(getBinderPosition, holder, adapter, param, it) }
        override val menuClickListener = View.OnClickListener { onMenuClick(getBinderPosition, holder, adapter, param, it) }
        /**
         * No row-level click handler is set; only the item and menu targets respond.
         */
        override val rowClickListener: View.OnClickListener? = null

        private fun onMenuClick(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            adapter: FavoritePlaylistAdapter,
            param: Param,
            view: View
        ) {
            // When the holder has no position, for example while it is being removed, the click is
            // dropped; it is also dropped when the adapter has no listener.
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onPlaylistMenuClicked(param.playlistId, position, param.isDeleted)
            }
        }

        private fun onItemClick(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            adapter: FavoritePlaylistAdapter,
            param: Param,
            view: View
        ) {
            getBinderPosition(holder)?.let { position ->
                adapter.listener?.onPlaylistClicked(param.playlistId, position, param.isDeleted)
            }
        }
    }
}

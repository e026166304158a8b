/*
 * Turns a list of SearchPlaylist search results into AddPlaylistView rows and reports taps on a
 * row or on its menu to a listener. searchPlaylists is held through observeValue, and
 * onBindPropertyChanged maps it into params. params is declared with Param.diffCallback and is the
 * list that item count and binding read. Each bound row gets its own ParamClickListeners holding
 * that row's Param and ViewHolder. A click therefore reports the Param's playlist id together with
 * a position looked up at click time.
 */
package app.room.queue.add.search

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.getUserNameOrDefault
import app.recycler.binder.ViewBinder2
import room.queue.add.playlist.AddPlaylistView
import room.queue.add.playlist.AddPlaylistView.AddPlaylistParam
import room.queue.add.playlist.AddPlaylistView.PlaylistClickProvider
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.liverpool.R

/**
 * プレイリスト検索結果のAdapter
 */
class SearchPlaylistAdapter(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig,
) : ViewBinder2<AddPlaylistView>() {

    /**
     * Raw results. A null value yields null params and zero rows.
     */
    var searchPlaylists: List<SearchPlaylist>? by observeValue(null)

    /**
     * Only this adapter assigns it, always by rebuilding it from searchPlaylists.
     */
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)
        private set

    override fun getViewType(): Int = R.layout.room_queue_add_playlist_line_view

    var listener: SearchPlaylistListener? = null

    override fun onBindPropertyChanged() {
        // Every row gets the same fixed flags: no index label, and not downloaded, published or
        // deleted. Only the id, artwork request, name, played count and owner name come from the
        // result.
        this.params = searchPlaylists?.map { item ->
            Param(
                playlistId = item.id,
                indexLabel = null,
                isIndexLabelVisible = false,
                imageRequest = EntityImageRequest.from(item, imageRequestConfig),
                playlistName = item.name,
                subTitleInfo = AddPlaylistParam.SubTitleInfo.ListenCountSubTitle(
                    item.played,
                    item.getUserNameOrDefault(context)
                ),
                isDownloaded = false,
                isPublished = false,
                isDeleted = false
            )
        }
    }

    override fun createView(context: Context): AddPlaylistView = AddPlaylistView(context)

    override fun bindView(
        view: AddPlaylistView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // A null params, or a position past its end, leaves the view unbound instead of throwing.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)

        // A new listener object is created on each bind and captures this row's Param. The
        // position is not captured. It is resolved when clicked, so a row that has moved reports
        // where it is now.
        val listeners = ParamClickListeners(getBinderPosition, holder, this, param)
        view.setListener(listeners)
    }

    /**
     * Zero when params is null.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    private class ParamClickListeners(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: SearchPlaylistAdapter,
        private val param: Param
    ) : PlaylistClickProvider {

        private val menuClickListener = View.OnClickListener { handleMenuClick(it) }
        private val itemClickListener = View.OnClickListener { handleItemClick(it) }

        override val secondaryClickListener: View.OnClickListener get() = menuClickListener

        override val primaryClickListener: View.OnClickListener get() = itemClickListener

        private fun handleMenuClick(v: View) {
            // If no position can be resolved for the holder, the click is dropped.
            val pos = getBinderPosition(holder) ?: return
            adapter.listener?.onItemMenuClick(param.playlistId, pos)
        }

        private fun handleItemClick(v: View) {
            val pos = getBinderPosition(holder) ?: return
            // A null listener also drops the click without error.
            adapter.listener?.onItemClick(param.playlistId, pos)
        }
    }

    /**
     * Both callbacks receive the playlist id and the row's position at click time.
     */
    interface SearchPlaylistListener {
        fun onItemMenuClick(playlistId: String, position: Int)
        fun onItemClick(playlistId: String, position: Int)
    }

    /**
     * Row model for AddPlaylistView. playlistId and isPublished are extra fields that do not
     * override AddPlaylistParam.
     */
    data class Param(
        val playlistId: String,
        override val indexLabel: String?,
        override val isIndexLabelVisible: Boolean,
        override val imageRequest: EntityImageRequest.ForPlaylist?,
        override val playlistName: String?,
        override val subTitleInfo: AddPlaylistParam.SubTitleInfo?,
        override val isDownloaded: Boolean,
        val isPublished: Boolean,
        override val isDeleted: Boolean,
    ) : AddPlaylistParam {

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // Uses data class equality, so a change in any field marks the row's contents as
                // changed.
                override fun areContentsTheSame(
                    oldItem: Param,
                    newItem: Param
                ): Boolean = oldItem == newItem

                // Rows are matched by playlist id, so the same playlist at a new index is treated
                // as a move.
                override fun areItemsTheSame(
                    oldItem: Param,
                    newItem: Param
                ): Boolean = oldItem.playlistId == newItem.playlistId

            }
        }
    }
}

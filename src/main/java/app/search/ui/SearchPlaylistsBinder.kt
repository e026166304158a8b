/*
 * Turns a list of search-result playlists into PlaylistLineView rows for a recycler and sends taps
 * on those rows to a PlaylistActionListener. Each time onBindPropertyChanged runs, it maps the
 * search results and the current playback state into immutable Param rows held in params. bindView
 * then reads a row by position, gives it to the view and attaches a new PlaylistLineClickHandler.
 * That handler finds the row's position only when a tap happens and passes the playlist id and
 * that position to the binder's listener.
 */
package app.search.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.getUserNameOrDefault
import app.recycler.binder.ViewBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.search.dto.SearchPlaylist
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class SearchPlaylistsBinder(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder2<PlaylistLineView>() {
    /**
     * Raw search results; together with currentMediaPlayingState these are the inputs that
     * onBindPropertyChanged maps into params.
     */
    var searchPlaylists: List<SearchPlaylist>? by observeValue(null)

    /**
     * The listener is read on each tap rather than captured at bind time, so one set after rows
     * are bound still receives clicks; while it is null, taps are dropped.
     */
    var listener: PlaylistActionListener? = null

    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    /**
     * These are the rows actually shown. They are declared with Param.diffCallback, which pairs
     * old and new rows by playlistId and compares their contents field by field.
     */
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    // Rebuilds the row params from the current search results.
    override fun onBindPropertyChanged() {
        // Null results give null params and so zero items. Every row is built with the deleted,
        // downloaded, published and menu flags all false, and only the playing flag depends on
        // playback state.
        params = searchPlaylists?.map {
            Param(
                playlistId = it.id,
                playlistName = it.name,
                subTitleInfo = PlaylistLineView.PlaylistLineParam.DetailInfo.ListensCountAndLanmerixName(
                    listensCount = it.played,
                    lanmerixName = it.getUserNameOrDefault(context)
                ),
                isDeleted = false,
                isDownloaded = false,
                isPlayingPlaylist = isPlayingPlaylist(it.id),
                isPublished = false,
                showMenu = false,
                playlistImageRequest = EntityImageRequest.from(it, entityImageRequestConfig)
            )
        }
    }

    /**
     * Returns false when no playing state is known. Otherwise it asks the state about this id with
     * the SearchPlaylist playlist type, so the answer is tied to that type.
     */
    fun isPlayingPlaylist(playlistId: String): Boolean {
        val state = currentMediaPlayingState ?: return false

        return state.isPlayingPlaylist(
            playlistId = playlistId,
            mediaPlaylistType = MediaPlaylistType.SearchPlaylist
        )
    }

    override fun getViewType(): Int = R.layout.playlist_line_view

    override fun createView(context: Context): PlaylistLineView {
        return PlaylistLineView(context)
    }

    override fun bindView(
        view: PlaylistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A null params list or a position out of range leaves the view untouched; for example,
        // position 5 with three rows returns before setParam.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        // A new handler is built on every bind and captures this row's param, so taps report the
        // id most recently bound to this view.
        view.setListener(PlaylistLineClickHandler(
            getBinderPosition = getBinderPosition,
            holder = holder,
            binder = this,
            param = param
        ))
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    class PlaylistLineClickHandler(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val binder: SearchPlaylistsBinder,
        private val param: Param,
    ) : PlaylistLineView.Listener {

        private val secondaryClickListener = View.OnClickListener {
            handleSecondaryClick(getBinderPosition, holder, binder, param, it)
        }
        private val primaryClickListener = View.OnClickListener {
            handlePrimaryClick(getBinderPosition, holder, binder, param, it)
        }
        private val rowListener: View.OnClickListener? = null

        override val clickListener: View.OnClickListener? get() = primaryClickListener
        override val menuClickListener: View.OnClickListener? get() = secondaryClickListener
        /**
         * No row click listener is supplied, so only primary and menu clicks reach the binder's
         * listener.
         */
        override val rowClickListener: View.OnClickListener? get() = rowListener

        companion object {
            private fun handleSecondaryClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                holder: RecyclerView.ViewHolder,
                binder: SearchPlaylistsBinder,
                param: Param,
                view: View,
            ) {
                // The position is looked up at tap time, not bind time, so it reflects any moves
                // since binding; a null result drops the tap.
                val position = getBinderPosition(holder) ?: return
                binder.listener?.onSecondaryClick(param.playlistId, position)
            }

            private fun handlePrimaryClick(
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                holder: RecyclerView.ViewHolder,
                binder: SearchPlaylistsBinder,
                param: Param,
                view: View,
            ) {
                val position = getBinderPosition(holder) ?: return
                binder.listener?.onPrimaryClick(param.playlistId, position)
            }
        }
    }

    data class Param(
        val playlistId: String,
        override val playlistName: String?,
        override val subTitleInfo: PlaylistLineView.PlaylistLineParam.DetailInfo?,
        override val isDeleted: Boolean,
        override val isDownloaded: Boolean,
        override val isPlayingPlaylist: Boolean,
        override val isPublished: Boolean,
        override val showMenu: Boolean,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist
    ) : PlaylistLineView.PlaylistLineParam {
        fun getTitle(): String? = playlistName
        fun getDetailInfo(): PlaylistLineView.PlaylistLineParam.DetailInfo? = subTitleInfo
        fun isDimmed(): Boolean = isDeleted
        fun isExplicit(): Boolean = isDownloaded
        fun isPlaying(): Boolean = isPlayingPlaylist
        fun isEnabled(): Boolean = isPublished
        fun isHidden(): Boolean = showMenu
        fun getImageRequest(): EntityImageRequest.ForPlaylist = playlistImageRequest
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // Because contents are compared across all fields, a row whose only change is
                // isPlayingPlaylist counts as changed in place rather than as a new item.
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.playlistId == newItem.playlistId
            }
        }
    }

    interface PlaylistActionListener {
        fun onPrimaryClick(playlistId: String, position: Int)
        fun onSecondaryClick(playlistId: String, position: Int)
    }
}

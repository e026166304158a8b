/*
 * Turns Playlist items into row parameters for PlaylistLineView in a recycler list and routes row
 * clicks back to a listener. bindView looks up the item at the position, builds a Param through
 * createParam, hands it to the view, and attaches a ClickListeners instance unless the row is
 * dimmed. createParam uses the showMenu and showSubtitle constructor flags to choose the subtitle
 * variant. It asks isPlayingPlaylist, which checks the id against currentMediaPlayingState and
 * mediaPlaylistType. ClickListeners keeps the holder and binder and reads the position and
 * listener only when a click arrives.
 */
package app.playlist.card

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView
import fm.awa.liverpool.ui.playlist.PlaylistLineView.PlaylistLineParam
import fm.awa.liverpool.ui.playlist.PlaylistLineView.PlaylistLineParam.DetailInfo

class PlaylistLineBinder constructor(
    applicationContext: Context,
    entityImageRequestConfig: ArtworkConfig,
    private val showMenu: Boolean = true,
    private val showSubtitle: Boolean = true,
) : ViewBinder<Playlist, PlaylistLineView>() {

    override val layoutResId: Int
        get() {
            return R.layout.playlist_line_view
        }

    private val context = applicationContext

    private val entityImageRequestConfig = entityImageRequestConfig

    /**
     * Read by ClickListeners at click time rather than at bind time, so a listener assigned after
     * binding still receives clicks from rows that are already bound.
     */
    var listener: PlaylistLineListener? = null

    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    var mediaPlaylistType: MediaPlaylistType? by observeValue(null)

    interface PlaylistLineListener {
        fun onItemAction(playlistId: String, position: Int)
        fun onItemMenuAction(playlistId: String, position: Int)
    }

    override fun createView(context: Context): PlaylistLineView {
        return PlaylistLineView(context)
    }

    /**
     * Needs both the current playing state and mediaPlaylistType, because the match is made
     * against the id together with the playlist type. With no playing state set, the safe call
     * yields null, which orFalse turns into the result.
     */
    fun isPlayingPlaylist(playlistId: String): Boolean {
        return currentMediaPlayingState?.isPlayingPlaylist(playlistId, mediaPlaylistType).orFalse()
    }

    fun createParam(item: Playlist): Param {
        return Param(
            playlistId = item.id,
            playlistName = item.title,
            // The subtitle shows the listens count, the creator's name, or both
            subTitleInfo = when {
                // The branch order matters: both flags true gives the count plus the creator name.
                // Only showSubtitle true gives the count alone. Any case with showSubtitle false
                // falls to the name alone, even when showMenu is true.
                showSubtitle && showMenu -> {
                    DetailInfo.ListensCountAndLanmerixName(
                        listensCount = item.source?.played,
                        lanmerixName = UserNames.getDetailUserName(item.creator, context)
                    )
                }
                showSubtitle -> {
                    // Without a source there is nothing to count, so with showSubtitle true and
                    // showMenu false a playlist whose source is null gets a null subTitleInfo.
                    item.source?.let {
                        DetailInfo.ListensCount(
                            listensCount = it.played
                        )
                    }
                }
                else -> {
                    DetailInfo.LanmerixName(UserNames.getDetailUserName(item.creator, context))
                }
            },
            isDeleted = item.isHidden,
            isDownloaded = item.isPinned,
            isPlayingPlaylist = isPlayingPlaylist(item.id),
            isPublished = false,
            showMenu = showMenu,
            playlistImageRequest = EntityImageRequest.from(item, entityImageRequestConfig)
        )
    }

    override fun bindView(
        view: PlaylistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // Returns without touching the view when no item exists at this position, so the view
        // keeps whatever it showed before.
        val item = getItem(position) ?: return
        val param = createParam(item)
        view.setParam(param)
        // Because isDimmed returns isDeleted, which createParam fills from item.isHidden, a hidden
        // playlist gets a null listener and its row ignores taps.
        if (param.isDimmed().not()) {
            val clickListener = ClickListeners(getBinderPosition, holder, this, param)
            view.setListener(clickListener)
        } else {
            view.setListener(null)
        }
    }

    /**
     * playlistId is private, so outside this class it is reachable only through getPlaylistId.
     * ClickListeners uses it to report which playlist was tapped.
     */
    data class Param(
        private val playlistId: String,
        override val playlistName: String?,
        override val subTitleInfo: DetailInfo?,
        override val isDeleted: Boolean,
        override val isDownloaded: Boolean,
        override val isPlayingPlaylist: Boolean,
        override val isPublished: Boolean,
        override val showMenu: Boolean,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist
    ) : PlaylistLineParam {

        fun getTitle(): String? = playlistName
        fun getDetailInfo(): DetailInfo? = subTitleInfo
        fun isDimmed(): Boolean = isDeleted
        fun isExplicit(): Boolean = isDownloaded
        fun isPlaying(): Boolean = isPlayingPlaylist
        fun isEnabled(): Boolean = isPublished
        fun isHidden(): Boolean = showMenu
        fun getImageRequest(): EntityImageRequest.ForPlaylist = playlistImageRequest
        fun getPlaylistId(): String = playlistId

    }

    /**
     * Each bind creates a new instance, which captures that bind's Param, so a click reports the
     * playlist id that was bound most recently.
     */
    internal class ClickListeners(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        binder: PlaylistLineBinder,
        param: Param,
    ) : PlaylistLineView.Listener {

        private val noClickListener: View.OnClickListener? = null

        private val menuActionListener = View.OnClickListener { itemView ->
            notifyItemMenuAction(getBinderPosition, holder, binder, param, itemView)
        }

        private val itemActionListener = View.OnClickListener { itemView ->
            notifyItemAction(getBinderPosition, holder, binder, param, itemView)
        }

        private fun notifyItemAction(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            binder: PlaylistLineBinder,
            param: Param,
            v: View?
        ) {
            // The position is resolved from the holder at click time rather than taken from bind
            // time, so it reflects any later moves. If the lookup returns null, the click is
            // dropped before the listener is read.
            val position = getBinderPosition(holder) ?: return
            val listener = binder.listener
            listener?.onItemAction(param.getPlaylistId(), position)
        }

        private fun notifyItemMenuAction(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            binder: PlaylistLineBinder,
            param: Param,
            v: View?
        ) {
            val position = getBinderPosition(holder) ?: return
            val listener = binder.listener
            listener?.onItemMenuAction(param.getPlaylistId(), position)
        }

        override val clickListener: View.OnClickListener? get() = itemActionListener
        override val menuClickListener: View.OnClickListener? get() = menuActionListener
        /**
         * The row click listener is always null, so only the item and menu listeners can produce
         * callbacks.
         */
        override val rowClickListener: View.OnClickListener? get() = noClickListener
    }
}

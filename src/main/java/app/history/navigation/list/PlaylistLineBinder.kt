/*
 * Turns playback-history entries for playlists into swipeable playlist rows. The entry's
 * playbackHistoryType picks one of three mappers, and each reads a different field of the entry
 * (downloadedPlaylist, myPlaylist or playlist) to build the same Param. That Param carries the id
 * and history type handed back to the listener on row and menu clicks. createViewHolder makes the
 * view; bindView, given a holder from it, maps the entry and installs the param and the listeners.
 */
package app.history.navigation.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.downloaded.playlist.list.playlistDisplayName
import app.playlist.card.SwipeablePlaylistLineView
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import app.ranking.userlist.UserNames
import app.recycler.binder.ItemBinder
import app.recycler.binder.ItemBinder2
import app.track.sortrecord.PlaylistRecord
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.playback_history.dto.PlaybackHistoryType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView
import playback.history.PlaybackHistoryEntry

class PlaylistLineBinder constructor(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ItemBinder<PlaybackHistoryEntry>() {

    interface PlaylistClickListener {
        fun onPlaylistClick(playlistId: String, historyType: PlaybackHistoryType)
        fun onPlaylistMenuClick(playlistId: String, historyType: PlaybackHistoryType)
    }

    /**
     * Read when a click happens, not at bind time, so a listener set after binding still receives
     * clicks; while it is null, both row and menu clicks do nothing.
     */
    var listener: PlaylistClickListener? = null
    override val viewType = R.layout.swipe_able_playlist_line_view

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SwipeablePlaylistLineView(parent.context)
        applyLayoutParams(view)
        return ItemBinder2.BindingViewHolder(view, viewType)
    }

    /**
     * Downloaded rows take their id from playlistKey and their subtitle from a string resource
     * formatted with the playlist's display name. Their flags are fixed: not deleted, downloaded,
     * not playing, unpublished and without a menu.
     */
    fun downloadedToParam(playlistRecord: PlaylistRecord?): Param? {
        val playlist = playlistRecord ?: return null
        return Param(
            playlist.playlistKey,
            PlaybackHistoryType.DOWNLOADED_PLAYLIST,
            playlist.title,
            PlaylistLineView.PlaylistLineParam.DetailInfo.LanmerixName(context.getString(fm.awa.common.R.string.library_playback_history_from_downloaded_playlist, playlist.playlistDisplayName(context))),
            false,
            isDownloaded = true,
            isPlayingPlaylist = false,
            isPublished = false,
            showMenu = false,
            playlistImageRequest = EntityImageRequest.from(playlist, entityImageRequestConfig),
        )
    }

    fun myPlaylistToParam(playlistDetail: PlaylistDetail?): Param? {
        // Returns null if either the detail or its playlist is null; a playlist with no creator
        // passes null as the format argument of the subtitle string.
        val playlist = playlistDetail?.playlist ?: return null

        return Param(
            playlist.id,
            PlaybackHistoryType.MY_PLAYLIST,
            playlist.title,
            PlaylistLineView.PlaylistLineParam.DetailInfo.LanmerixName(context.getString(fm.awa.common.R.string.library_playback_history_from_my_playlist, playlist.creator?.let { UserNames.getDetailUserName(it, context) })),
            playlist.isHidden,
            playlist.isPinned,
            false,
            false,
            false,
            EntityImageRequest.from(playlist, entityImageRequestConfig),
        )
    }

    /**
     * Unlike the my-playlist case, the subtitle is the creator's detail name on its own, not
     * placed in a string resource, and it is null when there is no creator.
     */
    fun playlistToParam(playlist: Playlist?): Param? {
        val playlistn = playlist ?: return null

        return Param(
            playlistn.id,
            PlaybackHistoryType.PLAYLIST,
            playlistn.title,
            PlaylistLineView.PlaylistLineParam.DetailInfo.LanmerixName(playlistn.creator?.let { UserNames.getDetailUserName(it, context) }),
            playlistn.isHidden,
            playlistn.isPinned,
            false,
            false,
            false,
            EntityImageRequest.from(playlistn, entityImageRequestConfig),
        )
    }

    fun PlaybackHistoryEntry.toParam(): Param? {
        // Example: a MY_PLAYLIST entry whose myPlaylist is null yields null and does not fall back
        // to the playlist field. Every type other than the two named here, PLAYLIST included, goes
        // to playlistToParam.
        return when (playbackHistoryType) {
            PlaybackHistoryType.DOWNLOADED_PLAYLIST -> downloadedToParam(downloadedPlaylist)
            PlaybackHistoryType.MY_PLAYLIST -> myPlaylistToParam(myPlaylist)
            else -> playlistToParam(playlist)
        }
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, entry: PlaybackHistoryEntry?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val vh = viewHolder as? ItemBinder2.BindingViewHolder<*>
            ?: throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        if (vh.spanSize != viewType) {
            return
        }
        // A null entry, or a mapper returning null, ends binding here and leaves the recycled view
        // showing its previous content.
        val param = entry?.toParam() ?: return

        val v = vh.view as SwipeablePlaylistLineView

        v.setParam(param)

        // A new listener object is set on every bind, replacing the previous row's. Both handlers
        // pass the param's id and history type, so the caller can tell which source the id belongs
        // to.
        v.setListener(object : SwipeablePlaylistLineView.LineListener {
            override val rowClickListener: View.OnClickListener? = null
            override val clickListener = View.OnClickListener { listener?.onPlaylistClick(param.playlistId, param.historyType) }
            override val menuClickListener = View.OnClickListener { listener?.onPlaylistMenuClick(param.playlistId, param.historyType) }
        })
    }

    data class Param(
        val playlistId: String,
        val historyType: PlaybackHistoryType,
        override val playlistName: String?,
        override val subTitleInfo: PlaylistLineView.PlaylistLineParam.DetailInfo?,
        override val isDeleted: Boolean,
        override val isDownloaded: Boolean,
        override val isPlayingPlaylist: Boolean,
        override val isPublished: Boolean,
        override val showMenu: Boolean,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist,
    ) : SwipeablePlaylistLineView.LineParam
}

/*
 * Binds downloaded playlist records into IndexedPlaylistLineView rows for a ViewBinder-based list.
 * bindView fetches the record at a position, turns it into a Param through createParam, and
 * attaches one of two listener sets chosen by forwardClicks. createParam reads the shared
 * currentSortSetting and currentMediaPlayingState, so the index label and the playing mark depend
 * on what those hold when a row is bound. Click handlers carry the holder and getBinderPosition,
 * look up the position when the click happens, and pass it with the playlist id to listener. A
 * click is dropped if that position or the listener is null.
 */
package app.downloaded.playlist.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.IndexedPlaylistLineView
import app.recycler.binder.ViewBinder
import app.track.sortrecord.PlaylistRecord
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.downloaded.DownloadedPlaylistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class DownloadedPlaylistAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val forwardClicks: Boolean = false,
) : ViewBinder<PlaylistRecord, IndexedPlaylistLineView>() {

    override fun getItemCount(): Int = shownCount

    interface PlaylistActionListener {
        fun onDeleteClick(playlistId: String, position: Int)
        fun onMenuClick(playlistId: String, position: Int)
        fun onDownloadClick(playlistId: String, position: Int)
    }

    /**
     * Read by createParam and isIndexLabelChanged; only PLAYLIST_NAME and USER_NAME produce index
     * labels, while null or any other condition gives none.
     */
    var currentSortSetting: DownloadedSortSetting.ForPlaylist? by observableProperty(null)
    /**
     * While null, isPlayingPlaylist returns false, so no row is marked as playing.
     */
    var currentMediaPlayingState: MediaPlayingState? by observableProperty(null)
    /**
     * Receives every click callback from both listener sets; clicks made while it is null reach no
     * one.
     */
    var listener: PlaylistActionListener? = null
        set(value) {
            field = value
        }

    override val layoutResId: Int
        get() = R.layout.indexed_playlist_line_view

    override fun createView(context: Context): IndexedPlaylistLineView {
        return IndexedPlaylistLineView(context)
    }

    override fun bindView(
        view: IndexedPlaylistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>
    ) {
        // A position with no record binds nothing, so the view keeps whatever param and listener
        // it had before.
        val record = getItem(position) ?: return
        val param = createParam(position, record)
        view.setParam(param)

        // When clicks are forwarded, only the row click is handled
        if (forwardClicks) {
            // The listeners keep the holder and getBinderPosition rather than position, so the
            // position they report is the one at click time, not at bind time.
            view.setListener(ForwardClickListeners(
                getBinderPosition,
                holder,
                this,
                param,
            ))
        } else {
            view.setListener(MenuClickListeners(
                getBinderPosition,
                holder,
                this,
                param,
            ))
        }
    }

    /**
     * position is only used to fetch the previous record for the index-group check; everything
     * else comes from record and the adapter's current state.
     */
    fun createParam(
        position: Int,
        record: PlaylistRecord
    ): Param {
        val playlistId = record.playlistKey
        val imageRequest = EntityImageRequest.from(record, entityImageRequestConfig)
        val title = record.title
        val detailInfo = PlaylistLineView.PlaylistLineParam.DetailInfo.DownloadedAtAndUserName(
            record.formattedTotalDuration(),
            record.playlistDisplayName(context)
        )
        val playingPlaylist = isPlayingPlaylist(record.playlistKey)
        // Every row is reported as downloaded and not published, and showMenu is always true,
        // whatever the record holds.
        val enabled = true
        val explicit = false
        // Label text comes from the index field that matches the sort: sortIndex for playlist
        // name, userSortIndex for user name, and null for anything else.
        val indexLabel = when (currentSortSetting?.sortCondition) {
            DownloadedPlaylistSortCondition.PLAYLIST_NAME -> record.sortIndex
            DownloadedPlaylistSortCondition.USER_NAME -> record.userSortIndex
            else -> null
        }
        // Compares against the record one position above; a null previous record makes the row
        // start a group whenever its own index is not null.
        val showIndexLabel = isIndexLabelChanged(record, getItem(position - 1))
        val hidden = true
        return Param(
            playlistId,
            playlistName = title,
            subTitleInfo = detailInfo,
            isDeleted = false,
            isPlayingPlaylist = playingPlaylist,
            isDownloaded = enabled,
            isPublished = explicit,
            indexLabel = indexLabel,
            showIndexLabel = showIndexLabel,
            playlistImageRequest = imageRequest,
            showMenu = hidden
        )
    }

    // True when the item starts a new index group compared to the previous item
    fun isIndexLabelChanged(
        current: PlaylistRecord,
        previous: PlaylistRecord?
    ): Boolean {
        // Example under PLAYLIST_NAME: sortIndex "A" after "A" gives false, and "B" after "A"
        // gives true. A null previous gives true unless the current index is also null.
        return when (currentSortSetting?.sortCondition) {
            DownloadedPlaylistSortCondition.PLAYLIST_NAME -> current.sortIndex != previous?.sortIndex
            DownloadedPlaylistSortCondition.USER_NAME -> current.userSortIndex != previous?.userSortIndex
            else -> false
        }
    }

    /**
     * Only a playing queue of type OfflinePlaylist with this key counts; a null playing state
     * gives false.
     */
    fun isPlayingPlaylist(playlistKey: String): Boolean {
        return currentMediaPlayingState?.isPlayingPlaylist(
            playlistKey,
            MediaPlaylistType.OfflinePlaylist
        ) ?: false
    }

    /**
     * Row state handed to the view. playlistId is the one field not from PlaylistLineParam, and
     * the click listeners use it to name the playlist in callbacks.
     */
    data class Param(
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
     * Full listener set: clickListener reports onDeleteClick, menuClickListener reports
     * onDownloadClick, and a row click reports onMenuClick.
     */
    class MenuClickListeners(
        private val getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: DownloadedPlaylistAdapter,
        private val param: Param,
    ) : IndexedPlaylistLineView.PlaylistLineListener {

        /**
         * Each listener is built once per instance, so the overridden getters return the same
         * object on every read.
         */
        private val downloadClickListener = android.view.View.OnClickListener {
            notifyDownloadClick(
                getBinderPosition,
                holder,
                adapter,
                param
            )
        }
        private val deleteClickListener = android.view.View.OnClickListener {
            notifyDeleteClick(
                getBinderPosition,
                holder,
                adapter,
                param
            )
        }
        private val rowListener = android.view.View.OnClickListener {
            notifyMenuClick(
                getBinderPosition,
                holder,
                adapter,
                param
            )
        }

        override val clickListener: android.view.View.OnClickListener?
            get() = deleteClickListener

        override val menuClickListener: android.view.View.OnClickListener?
            get() = downloadClickListener

        override val rowClickListener: android.view.View.OnClickListener
            get() = rowListener

        /**
         * Each notify function resolves the position when the click happens and calls the listener
         * with the playlist id bound into param. A null position returns without calling anything.
         */
        companion object {
            private fun notifyDownloadClick(
                getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
                holder: RecyclerView.ViewHolder,
                adapter: DownloadedPlaylistAdapter,
                param: Param
            ) {
                val position = getBinderPosition.invoke(holder) ?: return
                adapter.listener?.onDownloadClick(param.playlistId, position)
            }

            private fun notifyDeleteClick(
                getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
                holder: RecyclerView.ViewHolder,
                adapter: DownloadedPlaylistAdapter,
                param: Param
            ) {
                val position = getBinderPosition.invoke(holder) ?: return
                adapter.listener?.onDeleteClick(param.playlistId, position)
            }

            private fun notifyMenuClick(
                getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
                holder: RecyclerView.ViewHolder,
                adapter: DownloadedPlaylistAdapter,
                param: Param
            ) {
                val position = getBinderPosition.invoke(holder) ?: return
                adapter.listener?.onMenuClick(param.playlistId, position)
            }
        }
    }

    /**
     * Row-only set used when forwardClicks is true: clickListener and menuClickListener are null,
     * and a row click still reports onMenuClick.
     */
    class ForwardClickListeners(
        private val getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: DownloadedPlaylistAdapter,
        private val param: Param,
    ) : IndexedPlaylistLineView.PlaylistLineListener {

        /**
         * These are typed Nothing? and hold null, so the overridden getters below always return
         * null.
         */
        private val downloadClickListener = null
        private val deleteClickListener = null
        private val rowListener = android.view.View.OnClickListener {
            notifyMenuClick(
                getBinderPosition,
                holder,
                adapter,
                param
            )
        }

        override val clickListener: android.view.View.OnClickListener?
            get() = deleteClickListener

        override val menuClickListener: android.view.View.OnClickListener?
            get() = downloadClickListener

        override val rowClickListener: android.view.View.OnClickListener
            get() = rowListener

        companion object {
            private fun notifyMenuClick(
                getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
                holder: RecyclerView.ViewHolder,
                adapter: DownloadedPlaylistAdapter,
                param: Param
            ) {
                val position = getBinderPosition.invoke(holder) ?: return
                adapter.listener?.onMenuClick(param.playlistId, position)
            }
        }
    }
}

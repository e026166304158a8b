/*
 * Binds PlaylistDetail items into IndexedPlaylistLineView rows for the add-to-playlist list. Each
 * bind turns the item into a Param holding its title, track count, edit info, flags and artwork
 * request, with the menu turned off. Tapping a row reports the playlist id and the holder's
 * current binder position to listener. When currentSortSetting sorts by TITLE, each row carries
 * its description as an index label. That label is shown only where it differs from the previous
 * item's, which forms section headers.
 */
package app.playlist.add_to_playlist

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.playlist.model.PlaylistDetail
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.R
import app.playlist.card.IndexedPlaylistLineView
import app.playlist.card.formatPlaylistDuration
import app.recycler.binder.ViewBinder
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class IndexedPlaylistAdapter(private val entityImageRequestConfig: ArtworkConfig) :
    ViewBinder<PlaylistDetail, IndexedPlaylistLineView>() {

    /**
     * Receives row taps with the playlist id and the position read at tap time.
     */
    interface OnPlaylistMenuListener {
        fun onPlaylistClicked(playlistId: String, position: Int)
    }

    var listener: OnPlaylistMenuListener? = null

    /**
     * Controls index labels. When it is null or sorts by anything other than TITLE, no row gets a
     * label or header.
     */
    var currentSortSetting: MyPlaylistSortSettings.ForPlaylist? by observableProperty(null)

    override val layoutResId: Int = R.layout.indexed_playlist_line_view

    override fun createView(context: Context): IndexedPlaylistLineView = IndexedPlaylistLineView(context)

    override fun bindView(
        view: IndexedPlaylistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // An item that is missing at this position clears the row with a null param and sets no
        // new listener.
        getItem(position)?.let { playlist ->
            val param = playlist.toParam(position)
            view.setParam(param)
            view.setListener(
                PlaylistLineListeners(
                    getBinderPosition = getBinderPosition,
                    holder = holder,
                    adapter = this,
                    param = param
                )
            )
        } ?: run {
            view.setParam(null)
        }
    }

    /**
     * Holds the holder and getBinderPosition instead of a fixed position, so a tap reports where
     * the row sits at click time, even after items move.
     */
    private class PlaylistLineListeners(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: IndexedPlaylistAdapter,
        private val param: Param
    ) : IndexedPlaylistLineView.PlaylistLineListener {

        /**
         * Only clickListener is set. The row and menu listeners stay null, which matches showMenu
         * being false.
         */
        override val rowClickListener: View.OnClickListener? = null

        override val clickListener: View.OnClickListener = View.OnClickListener { view ->
            notifyItemClicked(
                getBinderPosition = getBinderPosition,
                holder = holder,
                adapter = adapter,
                param = param,
                view = view
            )
        }

        override val menuClickListener: View.OnClickListener? = null

        private fun notifyItemClicked(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            adapter: IndexedPlaylistAdapter,
            param: Param,
            view: View
        ) {
            // If the holder has no binder position any more, the tap is dropped.
            getBinderPosition(holder)?.let {
                // The row click is reported through onPlaylistClicked. The menu listeners are
                // null and showMenu is false.
                adapter.listener?.onPlaylistClicked(param.playlistId, it)
            }
        }
    }

    /**
     * playlistId is not part of PlaylistLineParam. It is kept here so the click handler can report
     * it.
     */
    private data class Param(
        val playlistId: String,
        override val playlistName: String?,
        override val subTitleInfo: PlaylistLineView.PlaylistLineParam.DetailInfo?,
        override val isDeleted: Boolean,
        override val isDownloaded: Boolean,
        override val isPlayingPlaylist: Boolean,
        override val isPublished: Boolean,
        override val showMenu: Boolean,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
    ) : IndexedPlaylistLineView.PlaylistLineParam

    /**
     * Compares descriptions with the previous item. For descriptions A, A, B the results are true,
     * false, true. For the first item previousItem is null, so a non-null description shows a
     * header, while a null description does not, because null equals null.
     */
    private fun shouldShowSectionHeader(item: PlaylistDetail, previousItem: PlaylistDetail?): Boolean {
        val sortSetting = currentSortSetting ?: return false
        if (sortSetting.sortCondition != MyPlaylistSortCondition.TITLE) return false
        val itemHeader = item.description
        val previousHeader = previousItem?.description
        return itemHeader != previousHeader
    }

    /**
     * indexLabel is set on every row under TITLE sort, but showIndexLabel comes from
     * shouldShowSectionHeader with the item at position - 1. For the first row that is
     * getItem(-1).
     */
    private fun PlaylistDetail.toParam(position: Int) = Param(
        playlistId = id,
        playlistName = playlist?.title,
        subTitleInfo = PlaylistLineView.PlaylistLineParam.DetailInfo.TracksCountAndEditedAt(
            tracksCount = trackCount,
            editedAt = playlist?.formatPlaylistDuration()
        ),
        isDeleted = playlist?.isHidden.orFalse(),
        isDownloaded = playlist?.isDownloaded.orFalse(),
        isPlayingPlaylist = false,
        isPublished = isPublic,
        showMenu = false,
        playlistImageRequest = playlist?.let { EntityImageRequest.from(it, entityImageRequestConfig) },
        indexLabel = if (currentSortSetting?.sortCondition == MyPlaylistSortCondition.TITLE) description else null,
        showIndexLabel = shouldShowSectionHeader(this, getItem(position - 1))
    )
}

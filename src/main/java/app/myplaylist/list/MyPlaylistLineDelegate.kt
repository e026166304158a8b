/*
 * Binds each PlaylistDetail in the section to an IndexedPlaylistLineView row. bindView combines
 * the item at an index with the sort setting and media playing state held here into a Param. It
 * then gives the view that Param and a new MyPlaylistLineClickListeners. Those listeners look up
 * the row's binder position only when clicked and forward it, with the playlist id, to the
 * listener stored on this delegate, so that listener can be set or replaced after rows are bound.
 */
package app.myplaylist.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.IndexedPlaylistLineView
import app.playlist.card.formatItemDuration
import app.playlist.model.PlaylistDetail
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class MyPlaylistLineDelegate(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<PlaylistDetail, IndexedPlaylistLineView>() {

    override val layoutResId: Int = R.layout.indexed_playlist_line_view

    override fun createView(context: Context): IndexedPlaylistLineView = IndexedPlaylistLineView(context)

    /**
     * Starts at null; bindView reads it only to check for a TITLE sort condition.
     */
    private val sortSettingsProperty = observableProperty<MyPlaylistSortSettings.ForPlaylist?>(null)
    var currentSortSetting by sortSettingsProperty

    private val mediaPlayingStateProperty = observableProperty<MediaPlayingState?>(null)
    var currentMediaPlayingState by mediaPlayingStateProperty

    var listener: MyPlaylistLineCallbacks? = null

    /**
     * Returns false when no playing state has been set, or when the state does not report this id
     * as playing with the MyPlaylist type.
     */
    private fun isPlayingPlaylist(playlistId: String): Boolean {
        val mediaPlayingState = currentMediaPlayingState
        return mediaPlayingState?.isPlayingPlaylist(playlistId, MediaPlaylistType.MyPlaylist).orFalse()
    }

    /**
     * An index with no item binds nothing and leaves the view unchanged. Under a TITLE sort the
     * item's description becomes the index label, and it is shown only when it differs from the
     * previous item's description. For example, descriptions A, A, B show the label at index 2 but
     * not at index 1.
     */
    override fun bindView(view: IndexedPlaylistLineView, holder: RecyclerView.ViewHolder, index: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val item = getItem(index) ?: return
        // A missing playlist makes isDeleted and isDownloaded false and gives no image request;
        // showMenu is always true.
        val param = Param(
            playlistId = item.id,
            playlistName = item.title,
            subTitleInfo = PlaylistLineView.PlaylistLineParam.DetailInfo.TracksCountAndEditedAt(item.trackCount, item.formatItemDuration()),
            isDeleted = item.playlist?.isHidden.orFalse(),
            isDownloaded = item.playlist?.isPinned.orFalse(),
            isPlayingPlaylist = isPlayingPlaylist(item.id),
            isPublished = item.isPublic,
            showMenu = true,
            playlistImageRequest = item.playlist?.let { EntityImageRequest.from(it, entityImageRequestConfig) },
            indexLabel = if (currentSortSetting?.sortCondition == MyPlaylistSortCondition.TITLE) item.description else null,
            showIndexLabel = currentSortSetting?.sortCondition == MyPlaylistSortCondition.TITLE && item.description != getItem(index - 1)?.description,
        )

        view.setParam(param)
        // A new listener is created on each bind and captures this holder and param, so clicks
        // report the id from the latest bind.
        view.setListener(MyPlaylistLineClickListeners(getBinderPosition, holder, this, param))
    }

    /**
     * playlistId is carried alongside the view fields so the click listeners can report it.
     */
    data class Param(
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

    // region: public api

    interface MyPlaylistLineCallbacks {
        /**
         * index is the binder position resolved at click time. The main click calls
         * onPrimaryAction, the row click calls onSecondaryAction and the menu click calls
         * onTertiaryAction.
         */
        fun onPrimaryAction(playlistId: String, index: Int)
        fun onSecondaryAction(playlistId: String, index: Int)
        fun onTertiaryAction(playlistId: String, index: Int)
    }

    // endregion: public api
}

/*
 * Turns each PlaylistDetail into row data for IndexedPlaylistLineView and sends row clicks back to
 * a PlaylistClickListener. bindView fetches the item, createParam builds an immutable Param, and
 * the view receives that Param along with an IndexedPlaylistListeners instance. The shared
 * currentSortSetting decides whether rows carry an index label. A label appears only under title
 * sorting, and it is shown only on the first row of each run of equal descriptions.
 */
package app.playlist.sort

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.IndexedPlaylistLineView
import app.playlist.card.formatItemDuration
import app.playlist.model.PlaylistDetail
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.PlaylistLineView

class IndexedPlaylistAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<PlaylistDetail, IndexedPlaylistLineView>() {

    var clickListener: PlaylistClickListener? = null

    /**
     * Set from outside and read by createParam and isTitleSortChanged at bind time. Null also
     * counts as "not yet set" for the first-call check in MyPlaylistSection.updateSortSetting.
     */
    var currentSortSetting by observableProperty<MyPlaylistSortSettings.ForPlaylist?>(null)

    override val layoutResId: Int = R.layout.indexed_playlist_line_view

    override fun createView(context: Context): IndexedPlaylistLineView {
        return IndexedPlaylistLineView(context)
    }

    // When sorted by title, the index label is shown only where it differs from the previous item's
    fun isTitleSortChanged(item: PlaylistDetail, previousItem: PlaylistDetail?): Boolean {
        // Example under TITLE sort: previous description "A" and current "A" give false, while
        // current "B" gives true. With no previous item the result is true unless the item's
        // description is also null.
        return currentSortSetting?.sortCondition == MyPlaylistSortCondition.TITLE
                && item.description != previousItem?.description
    }

    /**
     * The label decision compares against the item at position - 1, so it depends on the order of
     * neighbours in the current list. Any other sort condition yields a null indexLabel and a
     * false showIndexLabel.
     */
    fun createParam(position: Int, item: PlaylistDetail): Param {
        return Param(
            playlistId = item.id,
            playlistName = item.title,
            subTitleInfo = PlaylistLineView.PlaylistLineParam.DetailInfo.TracksCountAndEditedAt(
                tracksCount = item.trackCount,
                editedAt = item.formatItemDuration()
            ),
            isDeleted = item.playlist?.isHidden.orFalse(),
            isDownloaded = item.playlist?.isPinned.orFalse(),
            isPublished = item.isPublic,
            playlistImageRequest = item.playlist?.let { EntityImageRequest.from(it, entityImageRequestConfig) },
            indexLabel = if (currentSortSetting?.sortCondition == MyPlaylistSortCondition.TITLE) {
                item.description
            } else {
                null
            },
            showIndexLabel = isTitleSortChanged(item, getItem(position - 1)),
        )
    }

    override fun bindView(
        view: IndexedPlaylistLineView,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A missing item leaves the view as it was, with no new param or listeners.
        val item = getItem(position) ?: return
        val param = createParam(position, item)
        view.setParam(param)
        // The listeners capture this Param, so clicks report the playlistId bound here.
        view.setListener(IndexedPlaylistListeners(getBinderPosition, viewHolder, this, param))
    }

    /**
     * The defaults mean a row never marks itself as playing or shows a menu unless a caller
     * overrides them.
     */
    data class Param(
        val playlistId: String,
        override val playlistName: String?,
        override val subTitleInfo: PlaylistLineView.PlaylistLineParam.DetailInfo?,
        override val isDeleted: Boolean,
        override val isDownloaded: Boolean,
        override val isPlayingPlaylist: Boolean = false,
        override val isPublished: Boolean,
        override val showMenu: Boolean = false,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
    ) : IndexedPlaylistLineView.PlaylistLineParam

    /**
     * Each click listener asks getBinderPosition for the holder's position at click time instead
     * of reusing the bind position. When that lookup yields null, no callback fires.
     */
    class IndexedPlaylistListeners(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        viewHolder: RecyclerView.ViewHolder,
        adapter: IndexedPlaylistAdapter,
        param: Param
    ) : IndexedPlaylistLineView.PlaylistLineListener {
        override val clickListener = View.OnClickListener {
            getBinderPosition(viewHolder)?.let { adapter.clickListener?.onPlaylistClick(param.playlistId, it) }
        }
        override val menuClickListener = View.OnClickListener {
            getBinderPosition(viewHolder)?.let { adapter.clickListener?.onPlaylistClick(param.playlistId, it) }
        }
        override val rowClickListener = View.OnClickListener {
            getBinderPosition(viewHolder)
        }
    }

    interface PlaylistClickListener {
        fun onPlaylistClick(playlistId: String, position: Int)
    }
}

/*
 * Turns each PlaylistDetail into a row parameter for AddPlaylistView and sends row clicks to an
 * external PlaylistItemListener. bindView looks up the item, builds a Param through createParam,
 * hands it to the view, and attaches an ItemClickListeners instance unless the playlist is hidden.
 * The current sort setting decides whether rows carry an index label, and whether that label is
 * shown, by comparing each item with the one before it. Click handlers read the row position at
 * click time through the binder-position callback rather than keeping the position from bind time.
 */
package app.myplaylist.sort

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistDetail
import app.recycler.binder.ViewBinder
import app.playlist.card.formatItemDuration
import room.queue.add.playlist.AddPlaylistView
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.R

class MyPlaylistItemAdapter(private val imageRequestConfig: ArtworkConfig) :
    ViewBinder<PlaylistDetail, AddPlaylistView>() {

    /**
     * Read on every bind; while it is null, createParam yields no index label and
     * shouldShowIndexLabel returns false.
     */
    var currentSortSetting: MyPlaylistSortSettings.ForPlaylist? by observableProperty(null)

    /**
     * Receives row clicks; if it is null when a click happens, the click is dropped.
     */
    var listener: PlaylistItemListener? = null

    override val layoutResId: Int = R.layout.room_queue_add_playlist_line_view

    override fun createView(context: Context): AddPlaylistView = AddPlaylistView(context)

    // The index label is shown only for title sort, when it differs from the previous item's label
    private fun shouldShowIndexLabel(item: PlaylistDetail, previousItem: PlaylistDetail?): Boolean {
        return when (val currentSortSetting = currentSortSetting) {
            null -> false
            else -> when (currentSortSetting.sortCondition) {
                // For descriptions "A", "A", "B" in a row, the first and third items show the
                // label and the second does not; with a null previous item, the label shows unless
                // this item's description is also null.
                MyPlaylistSortCondition.TITLE -> item.description != previousItem?.description
                else -> false
            }
        }
    }

    private fun createParam(position: Int, item: PlaylistDetail): Param {
        val myPlaylistId = item.id
        // Label text comes from description only for TITLE; any other condition, or no setting at
        // all, gives a null label.
        val indexLabel = currentSortSetting?.sortCondition?.let { condition ->
            when (condition) {
                MyPlaylistSortCondition.TITLE -> item.description
                else -> null
            }
        }
        // Visibility depends on the neighbouring item one position earlier in this binder, so the
        // order of the list matters.
        val isIndexLabelVisible = shouldShowIndexLabel(item, getItem(position - 1))
        // No artwork request is made when the detail has no playlist.
        val imageRequest = item.playlist?.let { EntityImageRequest.from(it, imageRequestConfig) }
        val playlistName = item.title
        val subTitleInfo =
                AddPlaylistView.AddPlaylistParam.SubTitleInfo.TracksCountSubTitle(
                        tracksCount = item.trackCount,
                        editedAt = item.formatItemDuration(),
                )
        // A missing playlist counts as neither pinned nor hidden, here and for isDeleted below.
        val isDownloaded = item.playlist?.isPinned.orFalse()
        val isPublished = item.isPublic
        val isDeleted = item.playlist?.isHidden.orFalse()
        return Param(
            myPlaylistId = myPlaylistId,
            indexLabel = indexLabel,
            isIndexLabelVisible = isIndexLabelVisible,
            imageRequest = imageRequest,
            playlistName = playlistName,
            subTitleInfo = subTitleInfo,
            isDownloaded = isDownloaded,
            isPublished = isPublished,
            isDeleted = isDeleted,
        )
    }

    override fun bindView(view: AddPlaylistView,
                          holder: RecyclerView.ViewHolder,
                          position: Int,
                          getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position with no item leaves the view as it was.
        val item = getItem(position) ?: return
        val param = createParam(position, item)
        view.setParam(param)
        // Deleted playlists get no click listeners
        val listener = ItemClickListeners(holder, getBinderPosition, param).takeIf { param.isDeleted.not() }
        view.setListener(listener)
    }

    /**
     * myPlaylistId and isPublished are extra to AddPlaylistParam; the id is what both click
     * callbacks report.
     */
    private data class Param(
            val myPlaylistId: String,
            override val indexLabel: String?,
            override val isIndexLabelVisible: Boolean,
            override val imageRequest: EntityImageRequest.ForPlaylist?,
            override val playlistName: String?,
            override val subTitleInfo: AddPlaylistView.AddPlaylistParam.SubTitleInfo?,
            override val isDownloaded: Boolean,
            val isPublished: Boolean,
            override val isDeleted: Boolean
    ) : AddPlaylistView.AddPlaylistParam

    /**
     * The id is fixed from the param at bind time, while the position is read again on each click;
     * a null position skips the callback.
     */
    private inner class ItemClickListeners(
        private val holder: RecyclerView.ViewHolder,
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val param: Param,
    ) : AddPlaylistView.PlaylistClickProvider {
        /**
         * Primary clicks go to onFirstClick and secondary clicks to onSecondClick.
         */
        override val primaryClickListener: View.OnClickListener
            get() = firstClickListener
        override val secondaryClickListener: View.OnClickListener
            get() = secondClickListener

        private val firstClickListener: View.OnClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            listener?.onFirstClick(param.myPlaylistId, position)
        }
        private val secondClickListener: View.OnClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            listener?.onSecondClick(param.myPlaylistId, position)
        }
    }

    /**
     * Both callbacks get the playlist id and the row's binder position as it was at the moment of
     * the click.
     */
    interface PlaylistItemListener {

        fun onFirstClick(myPlaylistId: String, position: Int)

        fun onSecondClick(myPlaylistId: String, position: Int)
    }
}

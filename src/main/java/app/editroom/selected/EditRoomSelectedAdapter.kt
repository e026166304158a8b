/*
 * Shows the items picked for an edit room as cards in a RecyclerView, always ending with one extra
 * "add" card. Selected contents are turned into Param rows in onBindPropertyChanged, with the
 * "add" row appended by addAddItem, and stored in params. bindView gives each row to an
 * EditRoomSelectedView and wraps it in an ItemClickListener. On click, that listener reads the
 * holder's current position and reports the row's key, type and id to the adapter's listener.
 */
package app.editroom.selected

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2

import fm.awa.data.edit_room.dto.EditRoomSelectedContent
import fm.awa.data.edit_room.dto.QuaraTiaContentType
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class EditRoomSelectedAdapter(
    private val imageConfig: ArtworkConfig
) : ViewBinder2<EditRoomSelectedView>() {
    var editRoomSelectedContents: List<EditRoomSelectedContent>? by observeValue(null)
    /**
     * Starts as a list holding only the "add" row, so the card shows before any contents are set;
     * diffCallback matches rows by uniqueKey.
     */
    var params: List<Param>? by listItemProperty(addAddItem(null), Param.diffCallback)
    /**
     * Read when a click happens, not when the row is bound, so a listener assigned later still
     * gets clicks from rows already on screen.
     */
    var listener: SelectionListener? = null

    override fun getViewType(): Int {
        return R.layout.edit_room_selected_content_card_view
    }

    override fun onBindPropertyChanged() {
        // Each content kind fills only its own image field, which later decides the card's
        // background; only albums and playlists carry a track count. A null contents list still
        // yields the lone "add" row.
        val selectedContents = editRoomSelectedContents?.map { content ->
            when (content) {
                is EditRoomSelectedContent.ForAlbum -> Param(
                    uniqueKey = content.uniqueKey,
                    contentType = content.contentType,
                    contentId = content.contentId,
                    contentNumber = null,
                    title = content.title,
                    trackCount = content.mediaTracks.size,
                    albumImage = EntityImageRequest.from(content.thumbnail, imageConfig),
                    trackImage = null,
                    playlistImage = null
                )
                is EditRoomSelectedContent.ForPlaylist -> Param(
                    uniqueKey = content.uniqueKey,
                    contentType = content.contentType,
                    contentId = content.contentId,
                    contentNumber = null,
                    title = content.title,
                    trackCount = content.mediaTracks.size,
                    albumImage = null,
                    trackImage = null,
                    playlistImage = EntityImageRequest.from(content.thumbnail, imageConfig)
                )
                is EditRoomSelectedContent.ForTrack -> Param(
                    uniqueKey = content.uniqueKey,
                    contentType = content.contentType,
                    contentId = content.contentId,
                    contentNumber = null,
                    title = content.title,
                    trackCount = null,
                    albumImage = null,
                    trackImage = EntityImageRequest.from(content.thumbnail, imageConfig),
                    playlistImage = null
                )
            }
        }
        params = addAddItem(selectedContents)
    }

    override fun createView(context: Context): EditRoomSelectedView {
        return EditRoomSelectedView(context)
    }

    override fun bindView(
        view: EditRoomSelectedView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // If the position is past the end of params, the view keeps whatever it showed before.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        // A new listener is made on each bind, so the view always holds the Param it is currently
        // showing.
        view.setListener(ItemClickListener(param, getBinderPosition, holder, this))
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            /*width*/ ViewGroup.LayoutParams.WRAP_CONTENT,
            /*height*/ ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    interface SelectionListener {
        fun onContentSelected(uniqueKey: String, type: QuaraTiaContentType?, id: String?, position: Int)
    }

    /**
     * Holds the holder rather than a fixed position, so the position reported on click follows any
     * moves since binding.
     */
    private class ItemClickListener(
        private val param: Param,
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: EditRoomSelectedAdapter

    ) : EditRoomSelectedView.ClickListenerProvider {
        override val clickListener: View.OnClickListener = View.OnClickListener { view ->
            handleClick(param, getBinderPosition, holder, adapter, view)
        }

        companion object {
            private fun handleClick(
                param: Param,
                getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
                holder: RecyclerView.ViewHolder,
                adapter: EditRoomSelectedAdapter,
                view: View
            ) {
                // The "add" row always has a key, so it is reported too, with a null type and id.
                val uniqueKey = param.uniqueKey ?: return
                val position = getBinderPosition(holder)

                // A null position means the holder can't be placed in this binder, and the click
                // is dropped.
                if (position != null) {
                    adapter.listener?.onContentSelected(uniqueKey, param.contentType, param.contentId, position)
                }
            }
        }
    }

    // Appends the trailing "add" item, numbered after the existing entries
    fun addAddItem(selectContentsParams: List<Param>?): List<Param> {
        // size is read before add runs, so with two entries the new row gets key "2" and
        // contentNumber 3. With null or empty input it gets key "0" and number 1.
        return (selectContentsParams ?: listOf()).toMutableList().apply {
            val requestKey = size.toString()
            add(
                Param(
                    uniqueKey = requestKey,
                    contentType = null,
                    contentId = null,
                    contentNumber = size + 1,
                    albumImage = null,
                    trackImage = null,
                    playlistImage = null,
                    trackCount = null,
                    title = null
                )
            )
        }
    }

    data class Param(
        val uniqueKey: String?,
        val contentType: QuaraTiaContentType?,
        val contentId: String?,
        override val contentNumber: Int?,
        override val albumImage: EntityImageRequest?,
        override val trackImage: EntityImageRequest?,
        override val playlistImage: EntityImageRequest.ForPlaylist?,
        override val trackCount: Int?,
        override val title: String?
    ) : EditRoomSelectedView.ViewParam {

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.uniqueKey == newItem.uniqueKey
                }
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    // Param is a data class, so this compares every field, image requests
                    // included.
                    return oldItem == newItem
                }
            }
        }
    }
}

/*
 * Screen for a finished room, made of a RecyclerView fed by a RoomFinishedSections adapter and a
 * separate description view. Owner, favorite and room meta setters send the same value to both the
 * controller and the description view, so the two stay in step. Banners and recommended sections
 * go only to the controller. The listener also becomes the binding's viewData, which receives list
 * scroll positions.
 */
package fm.awa.liverpool.ui.room.finished

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import app.room.model.RoomMeta
import app.room.model.RoomTrackList
import app.ui.binding.RoomDescriptionBinding3
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import app.room.finished.OwnerLineHost
import app.room.finished.RoomFinishedSections

import fm.awa.data.room.dto.RoomFinishedBanners
import fm.awa.liverpool.R

class PortRoomFinishedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val controller: RoomFinishedSections
    private val binding: RoomDescriptionBinding3
    private val thumbnailSize: Int

    init {
        // Converted to pixels once; this value is passed with every scroll position to
        // onLayoutChanged.
        thumbnailSize = context.dpToPx(68).toInt()
        controller = RoomFinishedSections(context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_finished_view, this, true)
        binding.recyclerView.run {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            // The safe call makes scroll events do nothing until setListener assigns viewData.
            setOnScrollPositionListener { position ->
                binding.viewData?.onLayoutChanged(position, thumbnailSize)
            }
        }
    }

    fun setDescriptionVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.descriptionView.show()
        } else {
            binding.descriptionView.hide()
        }
    }

    fun setListener(listener: OwnerLineHost?) {
        // The same listener object serves three consumers; passing null unsets all of them.
        binding.viewData = listener
        controller.setListener(listener)
        binding.descriptionView.setListener(listener)
    }

    fun setOwner(isOwner: Boolean) {
        controller.owner = isOwner
        binding.descriptionView.setOwner(isOwner)
    }

    fun setOwnerFavorited(isFavorite: Boolean) {
        controller.setFavorite(isFavorite)
        binding.descriptionView.setFavorite(isFavorite)
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        controller.setRecord(roomMeta)
        binding.descriptionView.setRoomMeta(roomMeta)
    }

    fun setRoomBanners(banners: RoomFinishedBanners?) {
        controller.setBanners(banners)
    }

    fun setRecommendSections(sections: RoomTrackList?) {
        controller.setSections(sections)
    }
}

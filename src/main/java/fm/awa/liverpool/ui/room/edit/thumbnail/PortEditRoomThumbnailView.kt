/*
 * Shows a preview of a room thumbnail: the layout is inflated with data binding and bound to a
 * ThumbnailStates holder whose live data fields the setters update. setUser formats the owner's
 * display name into a prefixed string resource. setImageFilePath turns a file path into an image
 * request built with the ArtworkConfig created at construction. Each setter calls
 * executePendingBindings so the view shows the new value at once, not on the next frame.
 */
package fm.awa.liverpool.ui.room.edit.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.injection.view.outline.RoundedOutlineProvider
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserRecord
import app.ui.binding.RoomEditThumbnailBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import room.edit.thumbnail.EditRoomThumbnailHost
import app.ranking.userlist.UserNames

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class PortEditRoomThumbnailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RoomEditThumbnailBinding
    private val imageLoader: ArtworkConfig

    class ThumbnailStates {
        val ownerText = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edit_room_thumbnail_view, this, true)
        // The holder is created only here; setters reach it through binding.viewData, so assigning
        // another viewData elsewhere would detach them from these fields.
        binding.viewData = ThumbnailStates()
        binding.thumbnailImage.outlineProvider = RoundedOutlineProvider(context, 12)
        imageLoader = ArtworkConfig(context)
    }

    fun setListener(listener: EditRoomThumbnailHost?) {
    }

    fun setUser(user: UserRecord?) {
        val owner = UserNames.getDetailUserName(user, context)
        binding.viewData?.ownerText?.value = context.getString(R.string.edit_room_thumbnail_preview_owner_with_prefix, owner)
        binding.executePendingBindings()
    }

    fun setImageFilePath(filePath: String?) {
        // A null path gives a null request, which clears the image request bound to the layout.
        val req = filePath?.let {
            EntityImageRequest.from(it, imageLoader)
        }
        binding.viewData?.imageRequest?.value = req
        binding.executePendingBindings()
    }
}

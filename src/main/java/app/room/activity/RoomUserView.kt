/*
 * Row view for a user's chat entry, where a data-bound layout shows an image request, a name, a
 * description and two flags held in RoomUserViewData. setParam copies a RoomUserParam into that
 * holder, and setListener attaches a click listener; each one then executes the pending bindings.
 */
package app.room.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.RoomUserMessageLineBinding
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest

/**
 * Room activity row for a user's entry, with image, two text lines and flags.
 */
class RoomUserView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Turning off clipping of children and padding lets bound content draw outside this frame's
     * bounds.
     */
    init {
        setClipToPadding(false)
        setClipChildren(false)
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so clipping is
     * configured before the layout is inflated into this frame.
     */
    private val binding = RoomUserMessageLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewData = RoomUserViewData(context)
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.clickListener = listener
        binding.executePendingBindings()
    }

    fun setParam(param: RoomUserParam) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface RoomUserParam {
        val imageRequest: EntityImageRequest?
        val isOfficial: Boolean
        val userName: String
        val message: String
        val isBlockRelation: Boolean
        val isOwner: Boolean
    }

    class RoomUserViewData(private val context: Context) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val nameText = DistinctStringLiveData()
        val descriptionText = DistinctStringLiveData()
        val loadingFlag = ObservableBoolean()
        val ownerFlag = ObservableBoolean()

        fun bind(param: RoomUserParam) {
            imageRequest.set(param.imageRequest)
            nameText.set(param.userName)
            // loadingFlag is fed from isOwner, and ownerFlag below is fed from isOfficial; the
            // layout reads these fields by name, so keep this pairing in mind when changing either
            // side.
            loadingFlag.set(param.isOwner)
            // Hidden chat content is replaced by a fixed notice
            if (param.isBlockRelation) {
                // When blocked, the message itself never reaches the view; for example,
                // isBlockRelation true with message "hi" displays only the notice string.
                descriptionText.set(context.getString(R.string.room_activity_message_chat_invisible))
            } else {
                descriptionText.set(param.message)
            }
            ownerFlag.set(param.isOfficial)
        }
    }
}

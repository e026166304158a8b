/*
 * Queue track row view that inflates a data-binding layout, holds an ItemViewData of observable
 * fields, and forwards drag-icon touches to the current TrackListener. Callers set the listener
 * with setListener and the row data with setParam. bind turns an ItemData into display values,
 * choosing the request prefix and suffix texts and the badge flags from the request type and
 * ownership. Only the content layout is exposed as the swipeable part, and swiping is always
 * enabled.
 */
package app.room.queue.management

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.recycler.binder.Swipeable
import app.ui.binding.QuaraTiaManagementTrackLineBinding
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest

class TrackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Swipeable {

    @SuppressLint("ClickableViewAccessibility")
    private val binding = QuaraTiaManagementTrackLineBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            trackLineHandler = ItemViewData(context)

            // Drag touches go to the listener's onSortTouch2 along with the row root. With no
            // listener set, the touch is not consumed.
            dragIcon.setOnTouchListener { _, motionEvent ->
                trackLineModel?.onSortTouch2(root, motionEvent) ?: false
            }
        }
    override val isSwipeEnabled: Boolean = true
    /**
     * Only the content layout moves on swipe, not the whole row.
     */
    override val swipeAbleView: View
        get() = binding.contentLayout

    /**
     * Passing null clears the listener, which also stops drag touches from being handled.
     */
    fun setListener(listener: TrackListener?) {
        binding.trackLineModel = listener
        binding.executePendingBindings()
    }

    fun setParam(param: ItemData) {
        binding.trackLineHandler?.bind(param)
        binding.executePendingBindings()
    }

    interface ItemData {
        val isEditMode: Boolean
        val number: Int?
        val trackImage: EntityImageRequest?
        val trackName: String?
        val artistName: String?
        val userImage: EntityImageRequest?
        val isOwnerRequest: Boolean
        val subInfo: RequestType
        val isFirstRequest: Boolean
        val isOfficial: Boolean
        val moveQueueShown: Boolean
        val dragHandleShown: Boolean

        /**
         * Both request kinds carry a label that bind shows as the subtitle. The subclass decides
         * whether the prefix, suffix and badge flags apply.
         */
        sealed class RequestType(val label: String) {
            class UserRequest(label: String) : RequestType(label)
            class AutoRequest(label: String) : RequestType(label)
        }
    }

    interface TrackListener {
        val moveUpListener: View.OnClickListener?
        fun onSortTouch2(view: View, event: MotionEvent): Boolean
        val moveDownListener: View.OnClickListener?
    }

    class ItemViewData(private val context: Context) {
        val playing = ObservableBoolean()
        val number = DistinctStringLiveData()
        val showNumber = ObservableBoolean()
        val artwork = DistinctMutableLiveData<EntityImageRequest>()
        val title = DistinctStringLiveData()
        val artistName = DistinctStringLiveData()
        val userImage = DistinctMutableLiveData<EntityImageRequest>()
        val self = ObservableBoolean()
        val otherUser = ObservableBoolean()
        val firstRequest = ObservableBoolean()
        val preFixText = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val suffixText = DistinctStringLiveData()
        val dragHandleVisible = ObservableBoolean()
        val sortable = ObservableBoolean()

        fun bind(param: ItemData) {
            // The playing field is set from edit mode.
            playing.set(param.isEditMode)
            number.set(param.number?.toString())
            // The number shows only when it is present and edit mode is off. For example, number 3
            // shows "3" with edit mode off and is hidden with edit mode on.
            showNumber.set(param.number != null && param.isEditMode.not())
            artwork.set(param.trackImage)
            title.set(param.trackName)
            // The artist name is formatted through a string resource, and a null name stays null.
            artistName.set(param.artistName?.let { context.getString(R.string.room_queue_management_track_artist_name, it) })
            userImage.set(param.userImage)

            when (param.subInfo) {
                is ItemData.RequestType.UserRequest -> {
                    when {
                        // Owner requests get no prefix or suffix. Otherwise the first-request
                        // texts take precedence over the plain request texts.
                        param.isOwnerRequest -> {
                            preFixText.set(null)
                            suffixText.set(null)
                        }
                        param.isFirstRequest -> {
                            preFixText.set(context.getString(R.string.room_queue_management_track_first_request_user_name_prefix))
                            suffixText.set(context.getString(R.string.room_queue_management_track_first_request_user_name_suffix))
                        }
                        else -> {
                            preFixText.set(context.getString(R.string.room_queue_management_track_request_user_name_prefix))
                            suffixText.set(context.getString(R.string.room_queue_management_track_request_user_name_suffix))
                        }
                    }
                    self.set(param.isOwnerRequest)
                    // Owner requests clear firstRequest and otherUser even when isFirstRequest or
                    // isOfficial is true. For example, an owner's first request gives self true
                    // and firstRequest false.
                    firstRequest.set(param.isFirstRequest && param.isOwnerRequest.not())
                    otherUser.set(param.isOfficial && param.isOwnerRequest.not())
                }
                else -> {
                    // Auto requests reset every text and badge, so a recycled row keeps none left
                    // over from an earlier user request.
                    preFixText.set(null)
                    suffixText.set(null)
                    self.set(false)
                    firstRequest.set(false)
                    otherUser.set(false)
                }
            }

            // The subtitle comes from the label for both request kinds.
            subtitle.set(param.subInfo.label)
            // The drag handle and the move controls are driven by separate flags.
            dragHandleVisible.set(param.dragHandleShown)
            sortable.set(param.moveQueueShown)
        }
    }
}

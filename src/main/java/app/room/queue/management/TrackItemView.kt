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
            viewData = ViewData(context)

            // Drag-handle touches go to the listener; with no listener set, the touch is not
            // consumed.
            dragHandle.setOnTouchListener { _, motionEvent ->
                listener?.onSortTouch(root, motionEvent) ?: false
            }
        }
    /**
     * Swiping is always enabled for track rows.
     */
    override val isSwipeEnabled: Boolean = true
    override val swipeAbleView: View
        get() = binding.swipeAbleContent

    fun setListener(listener: TrackListener?) {
        binding.listener = listener
        binding.executePendingBindings()
    }

    fun setParam(param: ItemData) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface ItemData {
        val playing: Boolean
        val number: Int?
        val artwork: EntityImageRequest
        val title: String?
        val artistName: String?
        val userImage: EntityImageRequest
        val self: Boolean
        val requestType: RequestType
        val firstRequest: Boolean
        val autoQueued: Boolean
        val sortable: Boolean
        val highlighted: Boolean

        sealed class RequestType(val label: String) {
            class UserRequest(label: String) : RequestType(label)
            class AutoRequest(label: String) : RequestType(label)
        }
    }

    interface TrackListener {
        val moveUp: View.OnClickListener
        fun onSortTouch(view: View, event: MotionEvent): Boolean
        val moveDown: View.OnClickListener
    }

    class ViewData(private val context: Context) {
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
            playing.set(param.playing)
            number.set(param.number?.toString())
            // The number shows only when present and the track is not playing; a track numbered 3
            // that is playing shows no number.
            showNumber.set(param.number != null && param.playing.not())
            artwork.set(param.artwork)
            title.set(param.title)
            // A null artist name stays null and is never formatted into the string.
            artistName.set(param.artistName?.let { context.getString(R.string.room_queue_management_track_artist_name, it) })
            userImage.set(param.userImage)

            // Only user requests get a prefix, suffix and flags; every other type clears them, so
            // a reused view keeps none from an earlier item.
            when (param.requestType) {
                is ItemData.RequestType.UserRequest -> {
                    when {
                        // Your own request shows no prefix or suffix, even when it is also the
                        // first request.
                        param.self -> {
                            preFixText.set(null)
                            suffixText.set(null)
                        }
                        param.firstRequest -> {
                            preFixText.set(context.getString(R.string.room_queue_management_track_first_request_user_name_prefix))
                            suffixText.set(context.getString(R.string.room_queue_management_track_first_request_user_name_suffix))
                        }
                        else -> {
                            preFixText.set(context.getString(R.string.room_queue_management_track_request_user_name_prefix))
                            suffixText.set(context.getString(R.string.room_queue_management_track_request_user_name_suffix))
                        }
                    }
                    self.set(param.self)
                    // Both firstRequest and otherUser stay false for your own request.
                    firstRequest.set(param.firstRequest && param.self.not())
                    otherUser.set(param.autoQueued && param.self.not())
                }
                else -> {
                    preFixText.set(null)
                    suffixText.set(null)
                    self.set(false)
                    firstRequest.set(false)
                    otherUser.set(false)
                }
            }

            // The subtitle comes from the label for every request type.
            subtitle.set(param.requestType.label)
            // The drag handle's visibility follows highlighted, not sortable.
            dragHandleVisible.set(param.highlighted)
            sortable.set(param.sortable)
        }
    }
}

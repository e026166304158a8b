/*
 * Card view that inflates a data-bound layout and feeds it a RoomCardParam through an observable
 * view-data holder. One listener object serves both the layout's click handling and an in-view
 * detector. setParam and setListener each flush the binding at once, and the detector follows the
 * view's window attach and detach.
 */
package app.room.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.RoomCardBinding
import fm.awa.data.entity_image.dto.EntityImageRequest

class RoomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface RoomCardParam {

        val isLive: Boolean
        val roomImage: EntityImageRequest?
        val roomUsers: List<EntityImageRequest>
        val roomName: String?
    }

    interface RoomCardViewListener : InViewDetector.Listener {

        val clickListener: View.OnClickListener?
    }

    /**
     * Observable fields that the inflated layout reads; one instance is created per view in init
     * and reused for every bind.
     */
    class RoomCardViewData {

        val roomImage = DistinctMutableLiveData<EntityImageRequest?>()
        val user1Image = DistinctMutableLiveData<EntityImageRequest?>()
        val user2Image = DistinctMutableLiveData<EntityImageRequest?>()
        val user3Image = DistinctMutableLiveData<EntityImageRequest?>()

        val live = ObservableBoolean()

        val roomName = DistinctStringLiveData()

        /**
        Copies the param into the fields observed by the layout; only the first three users are shown.
         */
        fun bindParam(
            param: RoomCardParam
        ){
            roomImage.set(param.roomImage)

            // getOrNull leaves unused slots null, so a room with two users clears user3Image
            // instead of keeping the previous room's third user.
            user1Image.set(param.roomUsers.getOrNull(0))
            user2Image.set(param.roomUsers.getOrNull(1))
            user3Image.set(param.roomUsers.getOrNull(2))

            live.set(param.isLive)

            roomName.set(param.roomName)
        }
    }

    private val binding: RoomCardBinding

    init {

        val inflater = LayoutInflater.from(context)

        binding = RoomCardBinding.inflate(
                inflater,
                this,
                true)

        // This is set before any setParam call, so viewData is non-null there; without it
        // bindParam would silently be skipped.
        binding.viewData = RoomCardViewData()
        binding.dividerView.outlineProvider = RoundedOutlineProvider(context, 12)
    }

    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The detector starts after the view is attached and, below, stops before the view
        // detaches.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }

    fun setListener(listener: RoomCardViewListener?) {
        // The same object acts as the visibility callback for the detector and as the click source
        // for the layout.
        loggable.setListener(listener)

        binding.setListener(listener)

        // Flushing now instead of on the next frame keeps a recycled view from briefly showing
        // stale data or handlers.
        binding.executePendingBindings()
    }

    fun setParam(param: RoomCardParam) {
        binding.viewData?.bindParam(param)
        binding.executePendingBindings()
    }
}

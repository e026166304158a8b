/*
 * A card view that inflates a data-bound layout and drives it through a ViewData holder of
 * observable fields. setParam copies card data into those fields, and setListener wires the click
 * handlers and the in-view detector; both flush bindings immediately. Window attach and detach are
 * forwarded to the detector, so visibility tracking follows the view's lifetime.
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
import app.events.PluralText
import app.injection.view.outline.RoundedOutlineProvider
import app.ui.binding.RoomReasonCardBinding
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.room.dto.RoomReason
import app.inview.InViewDetector
import app.inview.inViewDetector

class RoomWithReasonCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface CardData {
        val roomImage: EntityImageRequest?
        val roomUsers: List<EntityImageRequest>
        val isLive: Boolean
        val roomName: String?
        val ownerName: String?
        val reason: RoomReason?
        val artistImage: EntityImageRequest?
        val artistName: String?
        val trackImage: EntityImageRequest?
        val trackName: String?
        val viewCount: Long
    }

    interface CardListener : InViewDetector.Listener {
        val clickListener: View.OnClickListener
        val artistOrTrackClickListener: View.OnClickListener?
    }

    /**
     * The ViewData is created once here and reused by every setParam, so binding.roomState stays
     * non-null afterwards.
     */
    private val binding: RoomReasonCardBinding = RoomReasonCardBinding
        .inflate(LayoutInflater.from(context), this, true).apply {
            roomState = ViewData(context)
        }

    class ViewData(private val context: Context) {
        val roomImage = DistinctMutableLiveData<EntityImageRequest>()
        val roomUser1 = DistinctMutableLiveData<EntityImageRequest>()
        val roomUser2 = DistinctMutableLiveData<EntityImageRequest>()
        val roomUser3 = DistinctMutableLiveData<EntityImageRequest>()
        val liveState = ObservableBoolean()
        val roomName = DistinctStringLiveData()
        val ownerNameText = DistinctStringLiveData()
        val reason = ObservableField<RoomReason>()
        val artistImage = DistinctMutableLiveData<EntityImageRequest>()
        val artistName = DistinctStringLiveData()
        val trackImage = DistinctMutableLiveData<EntityImageRequest>()
        val trackName = DistinctStringLiveData()
        val viewCountText = DistinctStringLiveData()

        fun bind(param: CardData) {
            roomImage.value = param.roomImage
            // Missing participants become null through getOrNull; for example, two participants
            // leave roomUser3 empty.
            roomUser1.value = param.roomUsers.getOrNull(0)
            roomUser2.value = param.roomUsers.getOrNull(1)
            roomUser3.value = param.roomUsers.getOrNull(2)
            liveState.set(param.isLive)
            roomName.value = param.roomName
            // The owner name is substituted into a localized format string rather than shown as
            // is.
            ownerNameText.value = context.getString(R.string.room_with_reason_card_owner_name, param.ownerName)
            reason.set(param.reason)
            artistImage.value = param.artistImage
            artistName.value = param.artistName
            trackImage.value = param.trackImage
            trackName.value = param.trackName
            // viewCount serves both to choose the plural form and as the number formatted into it.
            viewCountText.value = PluralText.pluralL.formatQuantity(context, param.viewCount, param.viewCount)
        }
    }

    init {
        // Gives the card a rounded outline.
        outlineProvider = RoundedOutlineProvider(context, 8)
    }

    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector is notified before super, so it runs while the view is still attached.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * executePendingBindings applies the change immediately rather than on the next frame, so a
     * rebound card does not briefly keep old handlers or data.
     */
    fun setListener(listener: CardListener?) {
        loggable.setListener(listener)
        binding.artistListener = listener
        binding.executePendingBindings()
    }

    fun setParam(param: CardData) {
        binding.roomState?.bind(param)
        binding.executePendingBindings()
    }
}

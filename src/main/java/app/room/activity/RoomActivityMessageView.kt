/*
 * Row view that shows a message string and an icon resource through a data-bound layout. setParam
 * copies a RoomActivityMessageParam into the RoomActivityMessageViewData holder and then runs the
 * pending bindings immediately.
 */
package app.room.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.RoomFixedMessageLineBinding

/**
 * Room activity row showing a fixed message with an icon.
 */
class RoomActivityMessageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = RoomFixedMessageLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
        viewData = RoomActivityMessageViewData()
    }

    fun setParam(param: RoomActivityMessageParam?) {
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface RoomActivityMessageParam {
        val message: String
        val iconRes: Int
    }

    class RoomActivityMessageViewData {

        val messageText = DistinctStringLiveData()
        val iconRes = ObservableInt()

        /**
         * A null param passes null to the text but leaves iconRes at its previous value (0 before
         * any bind), because only a non-null param sets the icon.
         */
        fun bind(param: RoomActivityMessageParam?) {
            messageText.set(param?.message)
            param?.let { p ->
                iconRes.set(p.iconRes)
            }
        }
    }
}

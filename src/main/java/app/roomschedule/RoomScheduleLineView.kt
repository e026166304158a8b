/*
 * Displays one schedule row through data binding. Each view owns a RoomScheduleLineViewData as the
 * binding's viewModel. setParam copies a RoomScheduleLineParam into its observable fields, and
 * setListener installs the click handler. Both call executePendingBindings, so a recycled row
 * shows its new values before it is drawn rather than on a later frame.
 */
package app.roomschedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.binding.RoomScheduleLineBinding

class RoomScheduleLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RoomScheduleLineBinding =
        RoomScheduleLineBinding.inflate(LayoutInflater.from(context), this, true).apply {
            viewModel = RoomScheduleLineViewData(context)
        }

    fun setParam(param: RoomScheduleLineParam) {
        binding.viewModel?.bindParam(param)
        binding.executePendingBindings()
    }

    fun setListener(listener: View.OnClickListener) {
        binding.setClickHandler(listener)
        binding.executePendingBindings()
    }

    class RoomScheduleLineViewData(private val context: Context) {
        val imageRequestState = DistinctMutableLiveData<EntityImageRequest>()
        val timeLabelState = DistinctStringLiveData()
        val titleState = DistinctStringLiveData()
        val ownerNameState = DistinctStringLiveData()
        val dateLabelState = DistinctStringLiveData()
        val dateVisible = ObservableBoolean()

        fun bindParam(param: RoomScheduleLineParam) {
            imageRequestState.set(param.imageRequest)
            timeLabelState.set(param.timeLabel)
            titleState.set(param.title)
            // The owner name is inserted into a formatted string resource rather than shown bare.
            ownerNameState.set(context.getString(R.string.room_schedule_owner_name, param.ownerName))
            dateLabelState.set(param.dateLabel)
            // A null, empty or whitespace-only label hides the date header.
            dateVisible.set(param.dateLabel.isNullOrBlank().not())
        }
    }

    /**
     * Implemented by RoomScheduleBinder.Param, so the view renders rows without depending on the
     * binder.
     */
    interface RoomScheduleLineParam {
        val imageRequest: EntityImageRequest
        val timeLabel: String
        val title: String
        val ownerName: String
        val dateLabel: String?
    }

}

/*
 * A track cell that inflates its layout and attaches a TrackItemState as the binding data. Each
 * TrackItemData given to setParam is copied into that state, and the layout reads the image
 * request, title and text colour from it. Passing null clears the image and title and selects
 * white text. The cell has a rounded outline of 4.
 */
package app.foryou.playbackhistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.ShapeImageBinding
import app.injection.view.outline.RoundedOutlineProvider
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

internal class TrackItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ShapeImageBinding = androidx.databinding.DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.for_you_track_playback_history_item_view,
        this,
        true
    )

    init {
        // The state is attached here, so binding.data is set before any setParam call.
        binding.data = TrackItemState()
        outlineProvider = RoundedOutlineProvider(context, 4)
    }

    fun setListener(listener: View.OnClickListener?) {
        binding.clickListener = listener
        binding.executePendingBindings()
    }

    fun setParam(item: TrackItemData?) {
        binding.data?.bind(item)
        // Pending bindings run right away, so a recycled cell shows its new data at once.
        binding.executePendingBindings()
    }

    class TrackItemState {
        val imageRequestState: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()
        val titleState: DistinctStringLiveData = DistinctStringLiveData()
        val textColorState: ObservableInt = ObservableInt()

        /**
         * A null item behaves like one that is not playing: the image and title become null and
         * the colour is white.
         */
        fun bind(item: TrackItemData?) {
            imageRequestState.value = item?.imageRequest
            titleState.value = item?.title
            // The currently playing track is highlighted.
            val color = if (item?.isPlaying.orFalse()) {
                fm.awa.common.R.color.awa_red
            } else {
                fm.awa.common.R.color.white
            }
            // The value stored is a colour resource id, not a resolved colour.
            textColorState.set(color)
        }
    }

    /**
     * The fields a cell needs for display. Param in the track binder implements this.
     */
    interface TrackItemData {
        val imageRequest: EntityImageRequest?
        val title: String?
        val isPlaying: Boolean
    }

}

/*
 * Shows one small track row: the view inflates its own data-binding layout, keeps one
 * SmallTrackViewModel in the binding's state variable and stores the listener in callbacks. Each
 * setParam maps a SmallTrackParam into observable fields (availability, image, explicit flag,
 * title, subtitle, alpha, color resource ids) and then flushes the binding at once, so the view
 * can be rebound for each new item.
 */
package app.download.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.DownloadStatusBinding2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.common.R as CommonR

class SmallTrackStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<DownloadStatusBinding2>(
        LayoutInflater.from(context),
        R.layout.download_status_small_track_line_view,
        this,
        true
    ).also {
        it.state = SmallTrackViewModel(context)
    }

    fun setListener(listener: SmallTrackStatusListener) {
        binding.callbacks = listener
    }

    fun setParam(param: SmallTrackParam) {
        binding.state?.bind(param)
        // Forces the binding to apply the new state right away instead of on the next frame.
        binding.executePendingBindings()
    }

    class SmallTrackViewModel(
        private val context: Context
    ) {

        val available = ObservableBoolean()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val alpha = ObservableFloat()
        val explicit = ObservableBoolean()
        val title = DistinctStringLiveData()
        val textColor = ObservableInt()
        val subtitle = DistinctStringLiveData()
        val subtitleColor = ObservableInt()
        val param = ObservableField<SmallTrackParam>()

        fun bind(param: SmallTrackParam) {
            available.set(param.isAvailable)
            imageRequest.value = param.imageRequest
            explicit.set(param.isExplicit)
            title.value = param.title
            // With hasTypeLabel true, the subtitle is inserted into the track type-label string.
            // With false, it is shown unchanged.
            subtitle.value = when (param.hasTypeLabel) {
                true -> context.getString(CommonR.string.download_status_type_track, param.subtitle)
                false -> param.subtitle
            }

            // isHighlighted only counts for available rows. An available, highlighted row gets
            // alpha 1 and orange. An unavailable, highlighted row still gets alpha 0.2 and
            // white_opa20.
            if (param.isAvailable) {
                alpha.set(1f)
                textColor.set(if (param.isHighlighted) CommonR.color.orange else CommonR.color.white)
                subtitleColor.set(CommonR.color.gray_aaa)
            } else {
                alpha.set(0.2f)
                textColor.set(CommonR.color.white_opa20)
                subtitleColor.set(CommonR.color.gray_aaa_opa20)
            }

            // Set after the derived fields, so the full param is observable as well.
            this.param.set(param)
        }

    }

    /**
     * Gives the raw values that bind maps to display fields. subtitle is not nullable here, unlike
     * the playlist subtitle.
     */
    interface SmallTrackParam : DownloadStatusView.Param {
        val title: String
        val isHighlighted: Boolean
        val imageRequest: EntityImageRequest?
        val isAvailable: Boolean
        val subtitle: String
        val hasTypeLabel: Boolean
        val isExplicit: Boolean
    }

    interface SmallTrackStatusListener {
        fun onPrimaryClick()

        fun onSecondaryClick()
    }

}

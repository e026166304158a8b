/*
 * Shows one full-size track row. It follows the same flow as the small track view but uses a
 * different layout: the TrackViewModel is kept in the binding's downloadHandler variable and the
 * listener in downloadModel. setParam maps a TrackParam into observable availability, image,
 * explicit, title, subtitle, alpha and color resource id fields, then runs executePendingBindings
 * so the row updates at once when it is reused.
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
import app.ui.binding.DownloadItemBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.common.R as CommonR

class TrackStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates into this view with attachToRoot true. One view model per view instance is reused
     * across every setParam.
     */
    private val binding = DataBindingUtil.inflate<DownloadItemBinding>(
        LayoutInflater.from(context),
        R.layout.download_status_track_line_view,
        this,
        true
    ).also {
        it.downloadHandler = TrackViewModel(context)
    }

    fun setListener(listener: TrackStatusListener) {
        binding.downloadModel = listener
    }

    fun setParam(param: TrackParam) {
        // downloadHandler is nullable in the generated binding, so the safe call skips binding if
        // it is ever cleared.
        binding.downloadHandler?.bind(param)
        binding.executePendingBindings()
    }

    class TrackViewModel(
        private val context: Context
    ) {

        val available = ObservableBoolean()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val alpha = ObservableFloat()
        val explicit = ObservableBoolean()
        val title = DistinctStringLiveData()
        val textColor = ObservableInt()
        val subtitle = DistinctStringLiveData()
        val subtitleColor = ObservableInt()
        val param = ObservableField<TrackParam>()

        fun bind(param: TrackParam) {
            available.set(param.isAvailable)
            imageRequest.value = param.imageRequest
            explicit.set(param.isExplicit)
            title.value = param.title
            // If hasTypeLabel is true, the subtitle goes into the track type-label string
            // resource. Otherwise the raw subtitle is shown.
            subtitle.value = when (param.hasTypeLabel) {
                true -> context.getString(CommonR.string.download_status_type_track, param.subtitle)
                false -> param.subtitle
            }

            // An available row uses alpha 1, and orange only when isHighlighted. An unavailable
            // row ignores isHighlighted and uses alpha 0.2 with the opa20 color resource ids.
            if (param.isAvailable) {
                alpha.set(1f)
                textColor.set(if (param.isHighlighted) CommonR.color.orange else CommonR.color.white)
                subtitleColor.set(CommonR.color.gray_aaa)
            } else {
                alpha.set(0.2f)
                textColor.set(CommonR.color.white_opa20)
                subtitleColor.set(CommonR.color.gray_aaa_opa20)
            }

            // Stored last, after every derived field has been updated.
            this.param.set(param)
        }

    }

    interface TrackParam : DownloadStatusView.Param {
        val title: String
        val isHighlighted: Boolean
        val imageRequest: EntityImageRequest?
        val isAvailable: Boolean
        val subtitle: String
        val hasTypeLabel: Boolean
        val isExplicit: Boolean
    }

    interface TrackStatusListener {
        fun onPrimaryClick()

        fun onSecondaryClick()
    }

}

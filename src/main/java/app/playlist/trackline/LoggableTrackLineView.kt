/*
 * Shows one ranked track row from SmallRankedTrackLineBinding and reports when the row enters or
 * leaves view. The view owns a binding whose ViewData is created once at construction. setParam
 * pushes a TrackParam into that ViewData and flushes the binding at once. setListener gives the
 * same listener to both the in-view detector and the binding. Attach and detach events are passed
 * on to the detector on each side of the superclass call.
 */
package app.playlist.trackline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.SmallRankedTrackLineBinding
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.ranking.dto.Arrow

class LoggableTrackLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToParent true adds the layout as this view's child. The ViewData is set
     * here, so the viewModel read in setParam finds a model.
     */
    private val binding = SmallRankedTrackLineBinding.inflate(LayoutInflater.from(context), this, true).also {
        it.setViewModel(ViewData())
    }

    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The detector is told before the superclass detaches, the reverse of onAttachedToWindow,
        // where it is told after the superclass attaches.
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: TrackLineListener?) {
        loggable.setListener(listener)
        binding.setListener(listener)
        // executePendingBindings applies the new listener now rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setParam(param: TrackParam) {
        // The ?. call skips binding entirely when viewModel is null.
        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }

    interface TrackParam {
        val imageRequests: EntityImageRequest?
        val trackName: String
        val artistName: String?
        val isPlayingTrack: Boolean
        val trackIsPlayable: Boolean
        val showMenuIfNotAvailable: Boolean
        val showOfflineIcon: Boolean
        val isExplicit: Boolean
        val rankingArrow: Arrow
        val rankingOrder: Int
    }

    interface TrackLineListener : InViewDetector.Listener {
        val rootClickListener: View.OnClickListener
        val menuClickListener: View.OnClickListener
    }

    /**
     * Holds the observable values the layout reads. bind overwrites every field from one
     * TrackParam, so reusing a view for another track leaves no value from the earlier one.
     */
    class ViewData {
        val imageRequests = DistinctMutableLiveData<EntityImageRequest>()
        val trackAlpha = ObservableFloat()
        val trackName = DistinctStringLiveData()
        val trackTextColor = ObservableInt()
        val order = DistinctStringLiveData()
        val orderTextColor = ObservableInt()
        val trackEnabled = ObservableBoolean()
        val showOfflineIcon = ObservableBoolean()
        val showMenuButton = ObservableBoolean()
        val bottomInfo = DistinctStringLiveData()
        val bottomInfoListener = ObservableField<Arrow?>()

        fun bind(param: TrackParam) {
            imageRequests.set(param.imageRequests)
            // An unplayable track is drawn at 20% opacity and a playable one fully opaque.
            trackAlpha.set(if (param.trackIsPlayable) 1.00f else 0.20f)
            trackName.set(param.trackName)
            // There are three cases. Playable and playing gives the red color, playable and not
            // playing gives white, and unplayable gives the 20% white whatever isPlayingTrack
            // says.
            trackTextColor.set (when {
                param.trackIsPlayable ->
                    if (param.isPlayingTrack) R.color.awa_red else R.color.white
                else ->
                    R.color.white_opa20
            })
            // The order field carries the artist name; the ranking number goes to bottomInfo
            // below.
            order.set(param.artistName)
            orderTextColor.set (when {
                param.trackIsPlayable -> R.color.gray_aaa
                else -> R.color.gray_aaa_opa20
            })
            // An unplayable row stays enabled only when showMenuIfNotAvailable is set. For
            // example, trackIsPlayable false and showMenuIfNotAvailable true gives true.
            trackEnabled.set(param.trackIsPlayable || param.showMenuIfNotAvailable)
            // The icon needs both flags, so an unplayable track never shows it.
            showOfflineIcon.set(param.trackIsPlayable && param.showOfflineIcon)
            showMenuButton.set(param.isExplicit)
            // rankingOrder is shown as text, so 3 becomes "3", and the arrow is stored in
            // bottomInfoListener beside it.
            bottomInfo.set(param.rankingOrder.toString())
            bottomInfoListener.set(param.rankingArrow)
        }
    }

}

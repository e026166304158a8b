/*
 * A gallery-style card that inflates a data-bound layout with a track content view and a reason
 * view and passes one listener and one param to both. TrackGalleryViewData, installed as the
 * binding's item, keeps a single observable flag for whether a reason is shown. An InViewDetector
 * follows the window attach and detach callbacks and shares the card's listener. Unlike the large
 * card, the param here is non-null.
 */
package app.foryou.multitrack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.ForYouTrackGalleryCardBinding
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.track.TrackGalleryCardContentView

class TrackGalleryCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The item is set once here, so the safe call in setParam always reaches it.
     */
    val binding = ForYouTrackGalleryCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
        item = TrackGalleryViewData()
    }

    fun getSharedViews(): List<View> {
        return binding.contentView.sharedViews
    }

    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Started after attach and stopped before detach, so the detector only runs while the view
        // is in a window.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }

    /**
     * TrackGalleryCardListener extends the content, reason and detector listeners, so one object
     * serves all three.
     */
    fun setListener(listener: TrackGalleryCardListener) {
        binding.contentView.setListener(listener)
        binding.forYouReasonView.setListener(listener)
        loggable.setListener(listener)
    }

    fun setParam(param: TrackGalleryCardParam) {
        binding.contentView.setParam(param.trackParam)
        binding.forYouReasonView.setParam(param.reasonParam)
        binding.item?.update(param)
        // Applies the flag change now so the reason area matches the param right away.
        binding.executePendingBindings()
    }

    interface TrackGalleryCardParam {
        val trackParam: TrackGalleryCardContentView.GalleryCardParam
        val reasonParam: ForYouReasonView.ReasonParam?
    }

    interface TrackGalleryCardListener : TrackGalleryCardContentView.GalleryListener,
            ForYouReasonView.Listener,
            InViewDetector.Listener

    class TrackGalleryViewData {
        val hasReasonState = ObservableBoolean()

        fun update(param: TrackGalleryCardParam) {
            // A reason param with null content still counts as no reason.
            hasReasonState.set(param.reasonParam?.content != null)
        }
    }
}

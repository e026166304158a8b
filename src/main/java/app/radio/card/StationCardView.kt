/*
 * A FrameLayout card that inflates station_card_view through data binding and gives the binding a
 * StateHolder as its stationState. Callers push a Param through setParam, and the holder turns it
 * into label strings, an image request and a playing state. Window attach and detach are forwarded
 * to an in-view detector. The click listener goes straight into the binding, and the in-view
 * listener goes straight into the detector.
 */
package app.radio.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.home.section.StationCategory
import app.ui.binding.StationItemBinding
import app.station.title.typeTitle
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.inview.InViewDetector
import app.inview.inViewDetector
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.radio.StationPlayingStateView

/**
 * ラジオカード
 *
 * Impl: [StationItemBinding]
 */
class StationCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this view. The StateHolder is set here at construction,
     * so the null-checked call in setParam finds a holder.
     */
    private val binding = DataBindingUtil.inflate<StationItemBinding>(
        LayoutInflater.from(context),
        R.layout.station_card_view,
        this,
        true
    ).also {
        it.stationState = StateHolder(context)
    }

    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * The detector hears about the detach before the FrameLayout's own detach handling runs.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setInViewListener(l: InViewDetector.Listener?) = loggable.setListener(l)

    fun setListener(l: StateListener?) {
        binding.stationAction = l
    }

    fun setParam(param: Param) {
        binding.stationState?.update(param)
        // The pending bindings run now, so the card shows the new values before this call returns
        // instead of on the next frame.
        binding.executePendingBindings()
    }

    interface Param {
        val imageRequest: EntityImageRequest
        val description: String
        val image: StationCategory?
        val title: String
        val isCurrent: Boolean
        val isPlaying: Boolean
    }

    interface StateListener {
        /**
         * カード内での状態変化をリスナーに通知する
         */
        fun onPlayingStateChanged(s: StationPlayingStateView.State?)
    }

    class StateHolder(
        val context: Context
    ) {
        val imageState: DistinctStringLiveData = DistinctStringLiveData()
        val titleState: DistinctStringLiveData = DistinctStringLiveData()
        val descriptionState: DistinctStringLiveData = DistinctStringLiveData()

        val playingState: ObservableField<StationPlayingStateView.State> =
            ObservableField()
        val imageRequest: DistinctMutableLiveData<EntityImageRequest> =
            DistinctMutableLiveData()

        fun update(param: Param) {
            // A null category gives the image label null, not an empty string.
            imageState.set(param.image?.let { it.typeTitle(context) })

            titleState.set(param.title)

            descriptionState.set(param.description)

            // If isCurrent and isPlaying are both true, the state is CURRENT_PLAYING. If isCurrent
            // is true and isPlaying is false, it is CURRENT_PAUSING. A station that is not current
            // shows NORMAL even when isPlaying is true.
            playingState.set(
                when {
                    param.isCurrent && param.isPlaying -> StationPlayingStateView.State.CURRENT_PLAYING
                    param.isCurrent && !param.isPlaying -> StationPlayingStateView.State.CURRENT_PAUSING
                    else -> StationPlayingStateView.State.NORMAL
                }
            )

            imageRequest.set(param.imageRequest)
        }
    }
}

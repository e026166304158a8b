/*
 * Shows a reason header above four track lines from a TrackParam and sends each line's clicks to a
 * ControlsListener, along with that line's index from 0 to 3. The same listener also gets reason
 * events and in-view events from the inViewDetector delegate. ButtonStates holds visibility flags
 * taken from the param. setListener and setParam both run the pending bindings so that changes
 * show at once.
 */
package app.foryou.multitrack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.ForYouTrackLineCardBinding
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.track.MultipleTrackLineItemView

class TrackControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): FrameLayout(context, attrs, defStyle) {

    /**
     * One object handles line clicks, reason view events and in-view events.
     */
    interface ControlsListener : ForYouReasonView.Listener, InViewDetector.Listener {
        fun onPrevClickAt(position: Int)
        fun onNextClickAt(position: Int)
        fun onRefresh()
    }

    interface TrackParam {
        val reason: ForYouReasonView.ReasonParam?
        val item4: MultipleTrackLineItemView.Param?
        val hasMoreItem: Boolean
        val item1: MultipleTrackLineItemView.Param?
        val item2: MultipleTrackLineItemView.Param?
        val item3: MultipleTrackLineItemView.Param?
    }

    /**
     * Bindable visibility flags, set again from the current param on each setParam call.
     */
    class ButtonStates {
        val reasonVisible = ObservableBoolean()
        val playingVisible = ObservableBoolean()
        val trackVisible = ObservableBoolean()
        val coverVisible = ObservableBoolean()
        val positionVisible = ObservableBoolean()

        /**
         * A null param clears every flag. For example, a param with only item1 and item2 sets
         * trackVisible true and leaves coverVisible and positionVisible false.
         */
        fun update(param: TrackParam?) {
            reasonVisible.set(param?.reason != null)
            playingVisible.set(param?.hasMoreItem.orFalse())
            trackVisible.set(param?.item2 != null)
            coverVisible.set(param?.item3 != null)
            positionVisible.set(param?.item4 != null)
        }
    }

    private val binding: ForYouTrackLineCardBinding

    /**
     * The click lambdas read trackLineViewData at click time, so clicks before setListener, or
     * after it is given null, do nothing. A root click calls onPrevClickAt and a menu click calls
     * onNextClickAt with the line index.
     */
    init {
        binding = ForYouTrackLineCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
            this.reasonViewData = ButtonStates()
        }

        binding.firstTrackLine.setClickListeners(
            onRootClick = {binding.trackLineViewData?.onPrevClickAt(0)},
            onMenuClick = {binding.trackLineViewData?.onNextClickAt(0)}
        )
        binding.secondTrackLine.setClickListeners(
            onRootClick = {binding.trackLineViewData?.onPrevClickAt(1)},
            onMenuClick = {binding.trackLineViewData?.onNextClickAt(1)}
        )
        binding.thirdTrackLine.setClickListeners(
            onRootClick = {binding.trackLineViewData?.onPrevClickAt(2)},
            onMenuClick = {binding.trackLineViewData?.onNextClickAt(2)}
        )
        binding.fourthTrackLine.setClickListeners(
            onRootClick = {binding.trackLineViewData?.onPrevClickAt(3)},
            onMenuClick = {binding.trackLineViewData?.onNextClickAt(3)}
        )
    }

    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detector is told about attach only after super has run, and about detach before
        // super runs.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * The same listener goes to the detector, the reason view and the binding, so passing null
     * clears all three.
     */
    fun setListener(listener: ControlsListener?) {
        loggable.setListener(listener)
        binding.reasonView.setListener(listener)
        binding.trackLineViewData = listener
        binding.executePendingBindings()
    }

    fun setParam(param: TrackParam?) {
        binding.reasonView.setParam(param?.reason)
        binding.firstTrackLine.setParam(param?.item1)
        binding.secondTrackLine.setParam(param?.item2)
        binding.thirdTrackLine.setParam(param?.item3)
        binding.fourthTrackLine.setParam(param?.item4)
        // reasonViewData is set in init, so the flags are updated from the same param as the
        // lines.
        binding.reasonViewData?.update(param)
        binding.executePendingBindings()
    }
}

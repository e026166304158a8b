/*
 * A FrameLayout that inflates a data-binding layout with a reason header and four artist slots.
 * setParam pushes parameters into the child views and into VisibilityState's observables, which
 * show or hide the optional parts. setListener stores a single Listener in the binding, the reason
 * view and the in-view detector. Slot clicks map to fixed indices 0 to 3, and attach and detach
 * are forwarded to the detector.
 */
package app.foryou.artistcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.ui.binding.ForYouArtistLineCardBinding
import app.inview.InViewDetector
import app.inview.inViewDetector
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.artist.MultipleArtistLineItemView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView

class ForYouMultipleArtistLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ForYouArtistLineCardBinding

    init {
        // VisibilityState is created once here, so the safe call in setParam finds it set.
        binding = ForYouArtistLineCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
            visibilityState = VisibilityState()
        }
        // Slot handlers read binding.listener when clicked, so clicks that come before setListener
        // do nothing.
        binding.firstItem.setListener { onFirstItemClicked(it) }
        binding.secondItem.setListener { onSecondItemClicked(it) }
        binding.thirdItem.setListener { onThirdItemClicked(it) }
        binding.fourthItem.setListener { onFourthItemClicked(it) }
    }

    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detector starts after the view is attached and stops before super detaches it, so
        // its work stays inside the view's attached lifetime.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * One object serves all three roles because Listener extends both the reason view's listener
     * and InViewDetector.Listener.
     */
    fun setListener(listener: Listener) {
        loggable.setListener(listener)
        binding.reasonView.setListener(listener)
        binding.listener = listener
        // Applies the binding now rather than at the next frame, so a recycled view does not
        // briefly show stale state.
        binding.executePendingBindings()
    }

    /**
     * A null param clears every slot and hides all optional parts through updateVisibility.
     */
    fun setParam(param: ViewParam?) {
        binding.reasonView.setParam(param?.reason)
        binding.firstItem.setParam(param?.item1)
        binding.secondItem.setParam(param?.item2)
        binding.thirdItem.setParam(param?.item3)
        binding.fourthItem.setParam(param?.item4)
        binding.visibilityState?.updateVisibility(param)
        binding.executePendingBindings()
    }

    private fun onFirstItemClicked(v: View) {
        binding.listener?.onItemClicked(0)
    }

    private fun onSecondItemClicked(v: View) {
        binding.listener?.onItemClicked(1)
    }

    private fun onThirdItemClicked(v: View) {
        binding.listener?.onItemClicked(2)
    }

    private fun onFourthItemClicked(v: View) {
        binding.listener?.onItemClicked(3)
    }

    /**
     * The first slot has no flag here; only the reason, the "more" control and slots 2 to 4 switch
     * visibility.
     */
    class VisibilityState {
        val reasonVisible = ObservableBoolean()
        val hasMoreVisible = ObservableBoolean()
        val item2Visible = ObservableBoolean()
        val item3Visible = ObservableBoolean()
        val item4Visible = ObservableBoolean()

        fun updateVisibility(param: ViewParam?) {
            reasonVisible.set(param?.reason != null)
            // A null param counts as having no more items.
            hasMoreVisible.set(param?.hasMoreItem.orFalse())
            item2Visible.set(param?.item2 != null)
            item3Visible.set(param?.item3 != null)
            item4Visible.set(param?.item4 != null)
        }
    }

    interface ViewParam {
        val reason: ForYouReasonView.ReasonParam?
        val item1: MultipleArtistLineItemView.ItemParam?
        val item2: MultipleArtistLineItemView.ItemParam?
        val item3: MultipleArtistLineItemView.ItemParam?
        val item4: MultipleArtistLineItemView.ItemParam?
        val hasMoreItem: Boolean
    }

    /**
     * onItemClicked receives the fixed slot index from the four click handlers above.
     */
    interface Listener : ForYouReasonView.Listener, InViewDetector.Listener {
        fun onReasonClicked()
        fun onItemClicked(position: Int)
    }
}

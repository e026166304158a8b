/*
 * A card view that inflates a data-bound layout with three child views (track content, footer
 * comment, reason) and fans one listener and one param object out to all of them.
 * LargeCardViewData, installed as the binding's presenter, turns the param into two observable
 * flags. An InViewDetector follows the window attach and detach callbacks and gets the same
 * listener as the children. Call setListener and setParam after construction; setParam pushes the
 * flag changes through at once.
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
import app.ui.binding.TrackLargeCardBinding
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.track.TrackLargeCardContentView

class LargeCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The presenter is created once here and never replaced, so the safe call in setParam always
     * reaches it.
     */
    val binding = TrackLargeCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
        presenter = LargeCardViewData()
    }

    fun getSharedViews(): List<View> {
        return binding.largeCardContent.sharedViews
    }

    private val loggable: InViewDetector by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The detector starts after the view is attached and stops before it detaches, so it only
        // runs while the view is in a window.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }

    /**
     * LargeCardListener extends all four listener interfaces, so one object serves every child and
     * the detector.
     */
    fun setListener(listener: LargeCardListener) {
        binding.largeCardContent.setListener(listener)
        binding.footerComment.setListener(listener)
        binding.reasonView.setListener(listener)
        loggable.setListener(listener)
    }

    /**
     * A null param sends null to every child and clears both flags.
     */
    fun setParam(param: LargeCardParam?) {
        binding.largeCardContent.setParam(param?.trackParam)
        binding.footerComment.setParam(param?.commentParam)
        binding.reasonView.setParam(param?.reasonParam)
        binding.presenter?.update(param)
        // Applies the flag changes now instead of on the next frame, so the layout matches the new
        // param before it is measured.
        binding.executePendingBindings()
    }

    interface LargeCardParam {
        val trackParam: TrackLargeCardContentView.LargeCardParam
        val commentParam: LargeCardFooterCommentView.FooterParam?
        val reasonParam: ForYouReasonView.ReasonParam?
    }

    interface LargeCardListener : TrackLargeCardContentView.LargeListener,
            LargeCardFooterCommentView.FooterClickListeners,
            ForYouReasonView.Listener,
            InViewDetector.Listener

    class LargeCardViewData {
        val hasReason = ObservableBoolean()
        val hasComment = ObservableBoolean()

        fun update(param: LargeCardParam?) {
            // A reason param whose content is null counts as no reason.
            hasReason.set(param?.reasonParam?.content != null)
            hasComment.set(param?.commentParam != null)
        }
    }
}

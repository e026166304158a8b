/*
 * Shows a large artist card made of artist content, a footer comment and a reason section.
 * setListener gives one listener to the three subviews and to the in-view detector. setParam hands
 * each subview its part of the params, refreshes the ViewData visibility flags and then flushes
 * the binding. Window attach and detach events are passed on to the in-view detector.
 */
package app.foryou.artistcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.ForYouArtistLargeCardBinding
import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView

class ForYouArtistCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    /**
     * The listener joins these interfaces so that one object can be passed to every subview.
     */
    interface Listener : ArtistLargeCardContentView.Listener,
        LargeCardFooterCommentView.FooterClickListeners,
        ForYouReasonView.Listener,
        InViewDetector.Listener

    interface Params {
        val content: ArtistLargeCardContentView.ContentParam?
        val footer: LargeCardFooterCommentView.FooterParam?
        val reason: ForYouReasonView.ReasonParam?
    }

    class ViewData {
        val reasonVisible = ObservableBoolean()
        val footerVisible = ObservableBoolean()

        fun update(params: Params?) {
            // The reason stays hidden when it is non-null but its content is null, even though the
            // reason view still receives that param.
            reasonVisible.set(params?.reason?.content != null)
            footerVisible.set(params?.footer != null)
        }
    }

    private val binding =
        ForYouArtistLargeCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // Assigned once at inflation; setParam reaches it again through binding.viewData.
            setViewData(ViewData())
        }

    private val loggable by inViewDetector()

    fun setListener(listener: Listener) {
        binding.artistContent.setListener(listener)
        binding.footerComment.setListener(listener)
        binding.reason.setListener(listener)
        loggable.setListener(listener)
    }

    fun setParam(params: Params?) {
        binding.artistContent.setParam(params?.content)
        binding.footerComment.setParam(params?.footer)
        binding.reason.setParam(params?.reason)
        // The flags are set after the subviews get their params, and null params hide both the
        // reason and the footer.
        binding.viewData?.update(params)
        binding.executePendingBindings()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The detector is stopped before super detaches the view, the reverse of the attach order.
        loggable.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }
}

package app.ui.foryou.largecard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import f.a.e.m1.lyricsmodel.LyricsLive
import app.ui.binding.ForYouLyricsLiveCardBinding
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import app.inview.InViewDetector
import app.inview.inViewDetector
import fm.awa.liverpool.ui.lyrics.LyricsLiveLargeCardContentView

class LargeCardContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The card's ViewData is created once here, so the `viewData?` calls below only skip it if
     * something later replaces it.
     */
    val binding = ForYouLyricsLiveCardBinding.inflate(LayoutInflater.from(context), this, true).apply {
        item = ViewData()
    }

    private val loggable by inViewDetector()

    fun bind(lseData: LyricsLive?, isAnimationActive: Boolean, isPaused: Boolean, startTime: Long, endTime: Long, positionTimeMs: Long) {
        binding.lyricsLiveContent.bindLyricsLive(lseData, isAnimationActive, isPaused, startTime, endTime, positionTimeMs)
    }

    fun setCurrentPosition(currentPosition: Long) {
        binding.lyricsLiveContent.setCurrentPosition(currentPosition)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loggable.onAttachedToWindow()
    }

    /**
     * Detach is the mirror of attach: the logger is detached first, then the view itself.
     */
    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: Listener?) {
        binding.lyricsLiveContent.setListener(listener)
        binding.footerComment.setListener(listener)
        binding.reasonView.setListener(listener)
        loggable.setListener(listener)
    }

    /**
     * Each child view gets its own part of the param before visibility is worked out. A null param
     * passes null to every child and hides the reason and the footer.
     */
    fun setParam(param: Param?) {
        binding.reasonView.setParam(param?.reasonParam())
        binding.lyricsLiveContent.setParam(param?.lyricsParam())
        binding.footerComment.setParam(param?.footerParam())
        binding.item?.updateVisibility(param)
        // Applies the bindings now rather than on the next frame, so a reused card does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }

    class ViewData {

        val reasonVisibility = ObservableBoolean()
        val footerVisibility = ObservableBoolean()

        fun updateVisibility(param: Param?) {
            // The reason row needs both a reasonParam and non-null content. The footer only needs
            // a footerParam.
            reasonVisibility.set(param?.reasonParam()?.content != null)
            footerVisibility.set(param?.footerParam() != null)
        }
    }

    /**
     * This one type covers every child callback and in-view logging, so a single object can be
     * passed to all of them.
     */
    interface Listener : InViewDetector.Listener, LyricsLiveLargeCardContentView.LyricsListener, LargeCardFooterCommentView.FooterClickListeners, ForYouReasonView.Listener

    interface Param {
        fun reasonParam(): ForYouReasonView.ReasonParam?
        fun lyricsParam(): LyricsLiveLargeCardContentView.LiveCardData?
        fun footerParam(): LargeCardFooterCommentView.FooterParam?
    }
}

/*
 * Builds a card that stacks playlist content, a comment footer and a reason view in one data-bound
 * layout, all fed from a single LargeCardParam. setParam passes each sub-param to its child view,
 * lets LargeCardViewData recompute the visibility flags, and then flushes the binding. setListener
 * passes one listener object to all three children and to the in-view detector, which is why
 * LargeCardListener extends each of their listener interfaces. The detector follows the window
 * attach and detach callbacks.
 */
package app.foryou.playlist.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.PlaylistLargeCardBinding4
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.comment.LargeCardFooterCommentView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardContentView

class LargeCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    interface LargeCardParam {
        val reason: ForYouReasonView.ReasonParam?

        val comment: LargeCardFooterCommentView.FooterParam?

        val content: PlaylistLargeCardContentView.Param?

        val isContentHidden: Boolean
    }

    interface LargeCardListener : PlaylistLargeCardContentView.Listener, LargeCardFooterCommentView.FooterClickListeners, ForYouReasonView.Listener, InViewDetector.Listener {

    }

    class LargeCardViewData() {
        val reasonVisible = ObservableBoolean()
        val playlistVisible = ObservableBoolean()
        val commentVisible = ObservableBoolean()

        /**
         * A null param counts as not hidden through orFalse, so the reason view stays hidden and
         * the comment footer is hidden because it has no comment.
         */
        fun bind(param: LargeCardParam?) {
            val isSelected = param?.isContentHidden.orFalse()
            playlistVisible.set((param?.reason?.content != null) && !isSelected)
            // The footer shows only when a comment exists and the content is not hidden: a comment
            // with isContentHidden true gives false.
            commentVisible.set((param?.comment != null) && !isSelected)
            // The reason view shows exactly when the content is hidden, so it is never visible at
            // the same time as the comment footer.
            reasonVisible.set(isSelected)
        }
    }

    /**
     * The view data is created along with the binding, so viewModel is already set when setParam
     * first runs.
     */
    val binding = PlaylistLargeCardBinding4.inflate(LayoutInflater.from(context), this, true).apply {
        viewModel = LargeCardViewData()
    }

    private val loggable by inViewDetector()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The detector is told after super on attach and before super on detach, so in both
        // callbacks it runs while the view is still attached.
        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        loggable.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun setListener(listener: LargeCardListener?) {
        binding.playlistContent.setListener(listener)
        binding.commentView.setListener(listener)
        binding.reasonView.setListener(listener)
        loggable.setListener(listener)
    }

    fun setParam(param: LargeCardParam?) {
        binding.playlistContent.setParam(param?.content)
        binding.commentView.setParam(param?.comment)
        binding.reasonView.setParam(param?.reason)

        binding.viewModel?.bind(param)

        // Applies the new observable values now instead of on the next scheduled binding pass, so
        // the card shows this param at once.
        binding.executePendingBindings()
    }
}

/*
 * Shows a quoted comment as a header row (user name, avatar, timestamp, reply label) above an
 * expandable comment body, with a divider and a reply line spanning the whole view. Content
 * arrives through setParam, which copies a QuotedCommentParam into the ViewData observables that
 * the layout binding reads, and click handlers arrive through setListener. onMeasure sizes the
 * children itself only for an exact width with unspecified height. onLayout always places the
 * children from their measured sizes, centring the header row and putting the body directly below
 * it.
 */
package fm.awa.liverpool.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.databinding.ObservableBoolean
import app.ui.binding.QuotedCommentReplyLineBinding
import app.events.DistinctStringLiveData
import androidx.databinding.ObservableField

class QuotedCommentReplyLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated into this view and given a new ViewData at construction, so
     * binding.data is set before setParam can be called.
     */
    val binding = QuotedCommentReplyLineBinding.inflate(LayoutInflater.from(context), this, true).apply { setData(ViewData()) }

    /**
     * Holds observable copies of the quoted comment's fields for the layout binding, and each bind
     * call overwrites all five of them from the param.
     */
    class ViewData {
        val userName = DistinctStringLiveData()
        val official = ObservableBoolean()
        val postedAt = DistinctStringLiveData()
        val edited = ObservableBoolean()
        val body = ObservableField<ExpandableCommentTextView.TextParam>()

        fun bind(param: QuotedCommentParam) {
            userName.set(param.userName)
            official.set(param.isOfficial)
            postedAt.set(param.postedAt)
            edited.set(param.isEdited)
            body.set(param.bodyParam)
        }
    }

    interface ReplyClickListener {
        fun getReplyClickListener(): View.OnClickListener?
        fun getUserClickListener(): View.OnClickListener?
    }

    interface QuotedCommentParam {
        val userName: String?
        val isOfficial: Boolean
        val postedAt: String?
        val isEdited: Boolean
        val bodyParam: ExpandableCommentTextView.TextParam
    }

    fun clearBody() {
        binding.commentText.requestExpand()
    }

    /**
     * Each of these helpers returns 0 for a child that is not VISIBLE, so hidden or gone children
     * add nothing to the width and height sums below.
     */
    private fun View.horizontalMargins(): Int =
            if (visibility == View.VISIBLE) marginLeft + marginRight else 0

    private fun View.heightWithMargins(): Int =
            if (visibility == View.VISIBLE) measuredHeight + verticalMargins() else 0

    private fun View.widthWithMargins(): Int =
            if (visibility == View.VISIBLE) measuredWidth + horizontalMargins() else 0

    private fun View.runIfVisible(block: View.() -> Unit) {
        if (visibility == View.VISIBLE) {
            block()
        }
    }

    private fun View.verticalMargins(): Int =
            if (visibility == View.VISIBLE) marginTop + marginBottom else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Any other mode pair falls back to FrameLayout's own measurement.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val reqWidth = MeasureSpec.getSize(widthMeasureSpec)
        var reqHeight = 0

        // Example: with reqWidth 400 and body margins of 16 and 16, bodyWidth is 368; with
        // userName margins of 0 and 8, rowWidth starts at 360.
        val bodyWidth = reqWidth - binding.commentText.horizontalMargins()
        var rowWidth = bodyWidth - binding.userName.horizontalMargins()

        // The body takes the full body width and grows to whatever height its text needs.
        binding.commentText.measure(
                MeasureSpec.makeMeasureSpec(bodyWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        reqHeight += binding.commentText.heightWithMargins()

        // Avatar, timestamp and reply label are measured at natural size, and each visible one's
        // width plus margins is taken from rowWidth. Continuing the example, 28, 60 and 40 leave
        // 232, and userName is measured last so it can be at most that leftover width.
        binding.avatar.runIfVisible {
            measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            rowWidth -= widthWithMargins()
        }

        binding.timestamp.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        rowWidth -= binding.timestamp.widthWithMargins()

        binding.replyText.runIfVisible {
            measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            rowWidth -= widthWithMargins()
        }

        // 最後に、userNameTextView の Measure
        binding.userName.measure(
                // WrapContent にして Expand できないようにする
                MeasureSpec.makeMeasureSpec(rowWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        // The header row is as tall as its tallest visible child including margins, and onLayout
        // recomputes the same value.
        val rowHeight = maxOf(binding.userName.heightWithMargins(), binding.avatar.heightWithMargins(), binding.timestamp.heightWithMargins(), binding.replyText.heightWithMargins())

        reqHeight += rowHeight

        // The divider's layoutParams width is used directly as an exact size, and its height is
        // the total height less its own vertical margins.
        binding.divider.measure(
                MeasureSpec.makeMeasureSpec(binding.divider.layoutParams.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(reqHeight - binding.divider.verticalMargins(), MeasureSpec.EXACTLY)
        )

        // The reply line spans the full measured height and the width less its horizontal margins.
        binding.replyLine.measure(
                MeasureSpec.makeMeasureSpec(reqWidth - binding.replyLine.horizontalMargins(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(reqHeight, MeasureSpec.EXACTLY)
        )

        setMeasuredDimension(reqWidth, reqHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // rippleView
        binding.replyLine.let {
            // The reply line and the divider are placed at their own margins, measured from this
            // view's top-left corner.
            it.layout(
                    it.marginLeft,
                    it.marginTop,
                    it.marginLeft + it.measuredWidth,
                    it.marginTop + it.measuredHeight
            )
        }

        binding.divider.let {
            it.layout(
                    it.marginLeft,
                    it.marginTop,
                    it.marginLeft + it.measuredWidth,
                    it.marginTop + it.measuredHeight
            )
        }

        // This must match rowHeight from onMeasure so that the body starts right below the header
        // row.
        val headHeights = maxOf(binding.userName.heightWithMargins(), binding.avatar.heightWithMargins(), binding.timestamp.heightWithMargins(), binding.replyText.heightWithMargins())

        // 構築で左から右に行きたい
        var rowLeft = binding.commentText.marginLeft
        // Places each visible view to the right of the previous one and centres it vertically in
        // the header row, ignoring its top margin. For example, headHeights of 40 and a 24 px
        // avatar give a top of 8. A hidden view is skipped and does not advance rowLeft.
        fun layoutInRow(view: View) {
            view.runIfVisible {
                val realLeft = rowLeft + marginLeft
                val realTop = (headHeights - measuredHeight) / 2

                val rowRight = realLeft + measuredWidth
                layout(realLeft, realTop, rowRight, realTop + measuredHeight)
                rowLeft = rowRight + marginRight
            }
        }

        // The order of these calls is the left-to-right order of the header row.
        layoutInRow(binding.userName)
        layoutInRow(binding.avatar)
        layoutInRow(binding.timestamp)
        layoutInRow(binding.replyText)

        binding.commentText.let {
            // The body's top is the header height plus its own top margin, and its left edge is
            // the same margin the header row starts from.
            val top = headHeights + it.marginTop

            it.layout(
                    it.marginLeft,
                    top,
                    it.marginLeft + it.measuredWidth,
                    top + it.measuredHeight
            )
        }
    }

    fun setListener(listener: ReplyClickListener?) {
        // Applies the listener binding at once instead of waiting for the next scheduled rebind.
        binding.setListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: QuotedCommentParam) {
        // The new values are pushed into the child views straight away, so the next measure pass
        // sees the new text.
        binding.data?.bind(param)
        binding.executePendingBindings()
    }
}

/*
 * Renders one reply comment row by inflating a data-bound layout and feeding it a ReplyViewState
 * filled from the caller's ReplyParam. A host calls setListener to attach click handlers and
 * setParam each time a reply is shown. setParam cancels any running highlight fade, picks a
 * background highlight, copies the param values into observable fields and flushes the bindings at
 * once. The highlight flag read in setParam still holds the value from the previous bind, so the
 * fade starts only when a reply that was own and highlighted is followed by one that is
 * highlighted but not own.
 */
package app.comment.reply

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.CommentItemBinding
import fm.awa.common.extension.orFalse
import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView
import fm.awa.common.R as CommonR

/**
 * サブコメントを表示するViewです。
 */
class CommentReplyLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this FrameLayout when inflated; the view state is created once here and reused
     * by every setParam, so its values stay until the next bind overwrites them.
     */
    private val binding: CommentItemBinding =
        DataBindingUtil.inflate<CommentItemBinding>(
            LayoutInflater.from(context),
            R.layout.comment_reply_line_view,
            this,
            true
        ).also { binding ->
            binding.viewData = ReplyViewState(context)
        }
    private val transparentColor: Int = ContextCompat.getColor(context, CommonR.color.transparent)
    private val highlightColor: Int = ContextCompat.getColor(context, CommonR.color.white_opa10)

    /**
     * Fades the background from the highlight colour to transparent over
     * HIGHLIGHT_DURATION_MILLIS, pushing each animated frame straight into the view state.
     */
    fun animateHighlight() {
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), highlightColor, transparentColor)
            .apply {
                duration = HIGHLIGHT_DURATION_MILLIS
                addUpdateListener {
                    binding.viewData?.setHighlightColor(it.animatedValue as Int)
                    // Flushes at once so each frame is drawn without waiting for the next
                    // scheduled binding pass.
                    binding.executePendingBindings()
                }
            }
        animator.start()
        // Kept so that the next setParam can cancel the fade before rebinding.
        highlightAnimator = animator
    }

    /**
     * Only asks the comment text view to expand; the view state is left as it is.
     */
    fun resetView() {
        binding.commentText.requestExpand()
    }

    /**
     * A null listener clears the presenter; the flush applies the handlers right away.
     */
    fun setListener(replyListener: ReplyListener?) {
        binding.presenter = replyListener
        binding.executePendingBindings()
    }

    fun setParam(replyParam: ReplyParam) {
        // Stops a fade left over from the previous reply so its later frames cannot overwrite the
        // colour chosen below.
        highlightAnimator?.let { animator ->
            if (animator.isStarted) animator.cancel()
            highlightAnimator = null
        }
        binding.viewData.apply {
            // An own, highlighted reply gets the solid highlight with no animation.
            if (replyParam.isHighlighted() && replyParam.isOwn()) {
                this?.setHighlightColor(this@CommentReplyLineView.highlightColor)
            } else if (replyParam.isHighlighted() && !replyParam.isOwn() && this?.isHighlighted.orFalse()) {
                animateHighlight()
            } else {
                this?.setHighlightColor(transparentColor)
            }
            // Runs after the colour choice so that the branches above read the old isHighlighted;
            // bind then stores the new one.
            this?.bind(replyParam)
        }
        binding.executePendingBindings()
    }

    interface ReplyListener {
        fun getAvatarClickListener(): View.OnClickListener?
        fun getNameClickListener(): View.OnClickListener?
        fun getReplyClickListener(): View.OnClickListener?
        fun getLikeClickListener(): View.OnClickListener?
        fun getDislikeClickListener(): View.OnClickListener?
        fun getMoreClickListener(): View.OnClickListener?
        fun getMentionClickListener(): View.OnClickListener?
        fun getReportClickListener(): View.OnClickListener?
        fun getDeleteClickListener(): View.OnClickListener?
    }

    /**
     * Read-only source for one reply; bind may call getAuthor and getLikesCount several times in a
     * single pass.
     */
    interface ReplyParam {
        // Avatar
        fun getImageRequest(): EntityImageRequest?

        // Name
        fun getName(): String?
        fun hasBadge(): Boolean

        // Text
        fun getText2(): String?
        fun isEdited(): Boolean

        // Mention
        fun getAuthor(): Author?

        // Content
        fun getContentSpans(): ExpandableCommentTextView.TextParam

        // Like / Dislike / CountString
        fun isLiked(): Boolean
        fun isDisliked(): Boolean
        fun getLikesCount(): Long
        fun getDislikesCount(): Long
        fun isShowingLikes(): Boolean

        // Highlight
        fun isHighlighted(): Boolean
        fun isOwn(): Boolean

        /**
         * Author shown in the mention row; being deleted or blocked unlinks it, and deleted takes
         * precedence for the status text.
         */
        interface Author {
            val name: String?
            fun isDeleted(): Boolean
            val subtitle: String?
            fun isBlocked(): Boolean
        }
    }

    /**
     * Observable fields the layout binds to; bind refreshes all of them except highlightColor,
     * which only setParam and animateHighlight change.
     */
    class ReplyViewState(private val context: Context) {

        // Avatar
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()

        // Name
        val name = DistinctStringLiveData()
        val hasBadge = ObservableBoolean()

        // Text
        val text = DistinctStringLiveData()
        val isEdited = ObservableBoolean()

        // Mention
        val hasLinkedAuthor = ObservableBoolean()
        val mentionName = DistinctStringLiveData()
        val mentionSubtitle = DistinctStringLiveData()
        val isBlocked = ObservableBoolean()
        val statusTextResId = ObservableInt()

        // Content
        val contentSpans = ObservableField<ExpandableCommentTextView.TextParam>()

        // Like / Dislike / CountString
        val likeIconResId = ObservableInt()
        val likesText = DistinctStringLiveData()

        val dislikeIconResId = ObservableInt()
        val dislikesText = DistinctStringLiveData()

        val showLikes = ObservableBoolean()

        val countText = DistinctStringLiveData()

        // Highlight
        var isHighlighted: Boolean = false
            /**
             * Set only by bind; true only when the last bound reply was both highlighted and own.
             */
            private set
        val highlightColor = ObservableInt()

        fun bind(replyParam: ReplyParam) {
            imageRequest.set(replyParam.getImageRequest())

            name.set(replyParam.getName())
            hasBadge.set(replyParam.hasBadge())

            text.set(replyParam.getText2())
            isEdited.set(replyParam.isEdited())

            // Deleted or blocked authors are treated alike for linking
            val isAuthorBlocked = replyParam.getAuthor()?.isDeleted().orFalse() ||
                replyParam.getAuthor()?.isBlocked().orFalse()

            // The mention is linked only when an author exists and is neither deleted nor blocked.
            hasLinkedAuthor.set(replyParam.getAuthor() != null && !isAuthorBlocked)
            mentionName.set(replyParam.getAuthor()?.name)
            mentionSubtitle.set(replyParam.getAuthor()?.subtitle)
            isBlocked.set(isAuthorBlocked)
            // 0 means no status text; deleted is checked first, so an author who is both deleted
            // and blocked shows the deleted message.
            statusTextResId.set(
                when {
                    replyParam.getAuthor()?.isDeleted().orFalse() -> CommonR.string.comment_mention_is_deleted
                    replyParam.getAuthor()?.isBlocked().orFalse() -> CommonR.string.comment_mention_is_blocked
                    else -> 0
                }
            )

            contentSpans.set(replyParam.getContentSpans())

            likeIconResId.set(
                if (replyParam.isLiked()) CommonR.drawable.ic_good_24_white
                else CommonR.drawable.ic_good_24
            )
            // A count of zero or below gives null, so no number is shown; a positive count is
            // shortened through PresentableNumber.
            likesText.set(
                replyParam.getLikesCount().takeIf { it > 0 }?.let {
                    PresentableNumber(it).asShortenString(context)
                }
            )

            dislikeIconResId.set(
                if (replyParam.isDisliked()) CommonR.drawable.ic_bad_24_white
                else CommonR.drawable.ic_bad_24
            )
            dislikesText.set(
                replyParam.getDislikesCount().takeIf { it > 0 }?.let {
                    PresentableNumber(it).asShortenString(context)
                }
            )

            // False when likes are not shown or the count is zero.
            showLikes.set(replyParam.isShowingLikes() && replyParam.getLikesCount() > 0)
            // Formatted for every count, including zero, unlike likesText.
            countText.set(
                context.getString(
                    CommonR.string.comment_likes_count,
                    PresentableNumber(replyParam.getLikesCount()).asShortenString(context)
                )
            )

            isHighlighted = replyParam.isHighlighted() && replyParam.isOwn()
        }

        fun setHighlightColor(color: Int) {
            highlightColor.set(color)
        }
    }

    companion object {
        /**
         * Length of the highlight fade, 400 ms.
         */
        private const val HIGHLIGHT_DURATION_MILLIS = 400L
    }

    /**
     * Null before any fade has started and again after setParam cancels one.
     */
    private var highlightAnimator: ValueAnimator? = null
}

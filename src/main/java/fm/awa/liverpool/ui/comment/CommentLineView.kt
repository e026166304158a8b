/*
 * Renders one comment row: author image, header, expandable body, like and dislike controls with
 * counts, and a background that can mark a highlighted comment. setParam first stops any running
 * background fade. It then picks the background from the incoming param and from the expanded
 * state left by the previous bind, binds the new values into CommentLineViewData, and applies
 * bindings immediately. The view data turns raw flags and counts into icon resources, shortened
 * count text and visibility flags that the layout observes.
 */
package fm.awa.liverpool.ui.comment

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.CommentLineBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class CommentLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Extends the header parameter so that bind can hand the same object to headerData unchanged.
     */
    interface CommentLineParam : CommentLineHeaderView.HeaderParam {

        val userImage: EntityImageRequest?

        val bodyParam: ExpandableCommentTextView.TextParam

        val isLiked: Boolean

        val isDisliked: Boolean

        val likeCount: Long

        val dislikeCount: Long

        val replyCount: Long

        val isMyComment: Boolean

        val isDeleted: Boolean

        val shouldHighlightComment: Boolean

        val isHighlightedComment: Boolean
    }

    interface CommentLineListener : CommentLineHeaderView.Listener {

        fun getHeaderClickListener(): View.OnClickListener?

        fun getShowRepliesClickListener(): View.OnClickListener?

        fun getLikeClickListener(): View.OnClickListener?

        fun getDislikeClickListener(): View.OnClickListener?

        fun getReplyClickListener(): View.OnClickListener?

        fun getMenuClickListener(): View.OnClickListener?

        fun getEditClickListener(): View.OnClickListener?

        fun getMoreClickListener(): View.OnClickListener?
    }

    class CommentLineViewData(private val context: Context) {

        val imageRequest: DistinctMutableLiveData<EntityImageRequest> = DistinctMutableLiveData()

        val headerData = ObservableField<CommentLineHeaderView.HeaderParam>()

        val bodyData = ObservableField<ExpandableCommentTextView.TextParam>()

        val likeIconRes: ObservableInt = ObservableInt()

        val likeCountText: DistinctStringLiveData = DistinctStringLiveData()

        val dislikeIconRes: ObservableInt = ObservableInt()

        val dislikeCountText: DistinctStringLiveData = DistinctStringLiveData()

        val likesVisible: ObservableBoolean = ObservableBoolean()

        val likesText: DistinctStringLiveData = DistinctStringLiveData()

        val expandable = ObservableBoolean()

        /**
         * Only bind sets this, to isHighlightedComment && shouldHighlightComment; setParam reads
         * it before rebinding, so at that moment it still reflects the previous param.
         */
        var expanded: Boolean = false
            private set

        val backgroundColor = ObservableInt()

        fun bind(param: CommentLineParam) {
            imageRequest.set(param.userImage)
            headerData.set(param)
            bodyData.set(param.bodyParam)
            likeIconRes.set(
                if (param.isLiked) R.drawable.ic_good_24_white else R.drawable.ic_good_24,
            )
            // Zero or negative counts give null text instead of a number; for example a likeCount
            // of 0 leaves likeCountText null, while a positive count is shown in shortened form.
            likeCountText.set(if (param.likeCount > 0L) PresentableNumber(param.likeCount).asShortenString(context) else null)
            dislikeIconRes.set(
                if (param.isDisliked) R.drawable.ic_bad_24_white else R.drawable.ic_bad_24,
            )
            dislikeCountText.set(if (param.dislikeCount > 0L) PresentableNumber(param.dislikeCount).asShortenString(context) else null)
            // The likes summary shows only on the user's own comment with at least one like;
            // likesText below is filled regardless, so it can hold a zero count while hidden.
            likesVisible.set(param.isMyComment && param.likeCount > 0)
            likesText.set(context.getString(R.string.comment_likes_count, PresentableNumber(param.likeCount).asShortenString(context)))
            expandable.set(!param.isDeleted)
            expanded = param.isHighlightedComment && param.shouldHighlightComment
        }

        fun setBackgroundColor(color: Int) {
            backgroundColor.set(color)
        }
    }

    private var animator: ValueAnimator? = null
    private val binding: CommentLineBinding = DataBindingUtil.inflate<CommentLineBinding>(
        LayoutInflater.from(context),
        R.layout.comment_line_view,
        this,
        true,
    ).also {
        it.itemData = CommentLineViewData(context)
    }
    /**
     * Both colours are resolved once at construction and serve as the fade endpoints and as the
     * static backgrounds chosen in setParam.
     */
    private val transparentColor = ContextCompat.getColor(context, R.color.transparent)
    private val whiteOpa10Color = ContextCompat.getColor(context, R.color.white_opa10)

    /**
     * Animates the background from white_opa10 to transparent over
     * DEFAULT_ANIMATION_DURATION_MILLIS, pushing each interpolated ARGB value into the view data
     * and applying bindings every frame; the animator is kept so setParam can cancel it.
     */
    private fun startColorAnimation() {
        val anim = ValueAnimator.ofObject(
            ArgbEvaluator(),
            whiteOpa10Color,
            transparentColor,
        ).apply {
            duration = DEFAULT_ANIMATION_DURATION_MILLIS.toLong()
            addUpdateListener { animation ->
                binding.itemData?.setBackgroundColor(animation.animatedValue as Int)
                binding.executePendingBindings()
            }
        }
        anim.start()
        this.animator = anim
    }

    fun clearHeader() {
        binding.commentText.requestExpand()
    }

    fun setListener(listener: CommentLineListener?) {
        binding.setItemListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: CommentLineParam) {
        // A fade still running from an earlier setParam would keep overwriting the background, so
        // it is cancelled and dropped before a new colour is chosen.
        animator?.also {
            if (it.isStarted) {
                it.cancel()
            }
            this.animator = null
        }
        // Fade the background back to transparent once a previously expanded highlighted comment is no longer expanded
        if (param.isHighlightedComment && param.shouldHighlightComment) {
            // When the comment is highlighted and still meant to be, the tinted colour is set
            // directly with no animation.
            binding.itemData?.setBackgroundColor(color = whiteOpa10Color)
        } else if (param.isHighlightedComment && !param.shouldHighlightComment && binding.itemData?.expanded == true) {
            // Reached only when the previous bind left expanded true. A highlighted-and-shown
            // param followed by a highlighted-but-not-shown one fades once; a further identical
            // param lands in the transparent branch because bind has since cleared expanded.
            startColorAnimation()
        } else {
            binding.itemData?.setBackgroundColor(color = transparentColor)
        }
        // Runs after the colour choice so that choice sees the old expanded value; bind then
        // records the new one.
        binding.itemData?.bind(param)
        binding.executePendingBindings()
    }

    companion object {

        private const val DEFAULT_ANIMATION_DURATION_MILLIS = 400
    }
}

/*
 * Shows one comment, a quoted reply and a show-more row inside this FrameLayout, inflated through
 * data binding at construction. setParam fills the comment view on every call and the reply views
 * only when a reply is given, hiding them and the spacer otherwise. setListener bridges one
 * ClickListeners object to the three child views' listener interfaces.
 */
package app.comment.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.CommentReplyBinding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.CommentLineView
import fm.awa.liverpool.ui.comment.CommentReplyShowMoreView
import fm.awa.liverpool.ui.comment.QuotedCommentReplyLineView

class CommentWithTopRepliesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    /**
     * Passing true attaches the layout to this view at once, so every method can use the binding's
     * children from construction on.
     */
    private val binding = DataBindingUtil.inflate<CommentReplyBinding>(
        LayoutInflater.from(context),
        R.layout.comment_with_top_replies_line_view,
        this,
        true
    )

    /**
     * Clears only the comment view's header; the reply rows keep their state.
     */
    fun resetTopReplies() {
        binding.commentView.clearHeader()
    }

    /**
     * Clears only the quoted reply view's body.
     */
    fun resetReplies() {
        binding.quotedReplyView.clearBody()
    }

    /**
     * Each getter reads from listeners when the child asks for it, not once here. A null listeners
     * makes every slot null. One ClickListeners member can back several slots: the user name
     * listener feeds both the user name and the edit (avatar) slots.
     */
    fun setListener(listeners: ClickListeners?) {
        // Slots and ClickListeners getters do not pair by name: the header slot reads the
        // expand-comment listener and the reply slot reads the more listener, so change a pairing
        // only at its override.
        binding.commentView.setListener(object : CommentLineView.CommentLineListener {
            override fun getHeaderClickListener(): View.OnClickListener? =
                listeners?.getExpandCommentClickListener()
            override fun getShowRepliesClickListener(): View.OnClickListener? =
                listeners?.getReplyClickListener()
            override fun getEditClickListener(): View.OnClickListener? =
                listeners?.getUserNameClickListener()
            override fun getMoreClickListener(): View.OnClickListener? =
                listeners?.getUserImageClickListener()
            override fun getMenuClickListener(): View.OnClickListener? =
                listeners?.getTargetClickListener()
            override fun getReplyClickListener(): View.OnClickListener? =
                listeners?.getMoreClickListener()
            override fun getUserNameClickListener(): View.OnClickListener? =
                listeners?.getUserNameClickListener()
            override fun getLikeClickListener(): View.OnClickListener? =
                listeners?.getLikeClickListener()
            override fun getDislikeClickListener(): View.OnClickListener? =
                listeners?.getDislikeClickListener()
            override fun getTargetClickListener(): View.OnClickListener? =
                listeners?.getTargetLinkClickListener()
        })

        // Its reply slot reads the expand-replies listener and its user slot the reply-thread
        // listener.
        binding.quotedReplyView.setListener(object : QuotedCommentReplyLineView.ReplyClickListener {
            override fun getReplyClickListener(): View.OnClickListener? =
                listeners?.getExpandRepliesClickListener()
            override fun getUserClickListener(): View.OnClickListener? =
                listeners?.getReplyThreadClickListener()
        })
        // The show-more row has one slot, read from the menu listener on each access.
        binding.showMoreView.setListener(object : CommentReplyShowMoreView.CommentReplyShowMoreListener {
            override val clickListener: View.OnClickListener?
                get() = listeners?.getMenuClickListener()
        })
    }

    /**
     * When reply is null the reply views are only hidden, not given a new param, so they keep
     * whatever they showed before.
     */
    fun setParam(param: ViewParam) {
        binding.commentView.setParam(param.comment)
        val replyParam = param.reply
        // The reply rows and the space below them are only shown when there is a reply
        val hasReply = replyParam != null
        binding.quotedReplyView.visibility = if (hasReply) VISIBLE else GONE
        binding.showMoreView.visibility = if (hasReply) VISIBLE else GONE
        binding.spacer.visibility = if (hasReply) VISIBLE else GONE
        if (replyParam != null) {
            binding.quotedReplyView.setParam(replyParam)
            binding.showMoreView.setParam(replyParam)
        }
    }

    /**
     * The comment part is required; a null reply hides the reply rows.
     */
    interface ViewParam {
        val comment: ReplyLineListener
        val reply: ReplyViewParam?
    }

    interface ClickListeners {
        fun getUserImageClickListener(): View.OnClickListener?
        fun getUserNameClickListener(): View.OnClickListener?
        fun getTargetClickListener(): View.OnClickListener?
        fun getTargetLinkClickListener(): View.OnClickListener?
        fun getMoreClickListener(): View.OnClickListener?
        fun getMenuClickListener(): View.OnClickListener?
        fun getLikeClickListener(): View.OnClickListener?
        fun getDislikeClickListener(): View.OnClickListener?
        fun getReplyClickListener(): View.OnClickListener?
        fun getReplyThreadClickListener(): View.OnClickListener?
        fun getExpandCommentClickListener(): View.OnClickListener?
        fun getExpandRepliesClickListener(): View.OnClickListener?
    }

    interface ReplyLineListener : CommentLineView.CommentLineParam

    /**
     * One object is the param of both the quoted reply view and the show-more view, as setParam
     * passes the same reply to each.
     */
    interface ReplyViewParam : QuotedCommentReplyLineView.QuotedCommentParam,
        CommentReplyShowMoreView.CommentReplyShowMoreParam
}

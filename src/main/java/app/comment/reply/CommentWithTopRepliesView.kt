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
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
     * binding's views live inside this view.
     */
    private val binding = DataBindingUtil.inflate<CommentReplyBinding>(
        LayoutInflater.from(context),
        R.layout.comment_with_top_replies_line_view,
        this,
        true
    )

    /**
     * Clears only the comment line's header. The reply rows are left untouched.
     */
    fun resetTopReplies() {
        binding.commentView.clearHeader()
    }

    /**
     * Clears only the reply row's body. The comment line and the show-more row are left as they
     * are.
     */
    fun resetReplies() {
        binding.reply.clearBody()
    }

    /**
     * Each getter reads from listeners when the child asks for it, not once here. A null listeners
     * makes every slot null. One ClickListeners member can back several slots: editClickListener
     * feeds both the menu and the dislike slots.
     */
    fun setListener(listeners: ClickListeners?) {
        binding.commentView.setListener(object : CommentLineView.CommentLineListener {
            override val headerClickListener: View.OnClickListener?
                get() = listeners?.likeClickListener
            override val showRepliesClickListener: View.OnClickListener?
                get() = listeners?.deleteClickListener
            override val editClickListener: View.OnClickListener?
                get() = listeners?.quotedClickListener
            override val moreClickListener: View.OnClickListener?
                get() = listeners?.reportClickListener
            override val menuClickListener: View.OnClickListener?
                get() = listeners?.editClickListener
            override val replyClickListener: View.OnClickListener?
                get() = listeners?.shareClickListener
            override val userNameClickListener: View.OnClickListener?
                get() = listeners?.authorClickListener
            override val likeClickListener: View.OnClickListener?
                get() = listeners?.replyClickListener
            override val dislikeClickListener: View.OnClickListener?
                get() = listeners?.editClickListener
            override val targetClickListener: View.OnClickListener?
                get() = listeners?.moreClickListener
        })

        // The reply row and the show-more row take their listeners from the same ClickListeners
        // object as the comment line.
        binding.reply.setListener(object : QuotedCommentReplyLineView.ReplyClickListener {
            override val replyClickListener: View.OnClickListener?
                get() = listeners?.showMoreClickListener
            override val userClickListener: View.OnClickListener?
                get() = listeners?.quotedMoreClickListener
        })
        binding.showMore.setListener(object : CommentReplyShowMoreView.CommentReplyShowMoreListener {
            override val clickListener: View.OnClickListener?
                get() = listeners?.copyClickListener
        })
    }

    /**
     * The comment line is always bound. GONE is used instead of INVISIBLE so the hidden reply
     * views take no space.
     */
    fun setParam(param: ViewParam) {
        binding.commentView.setParam(param.lineParam)
        val replyParam = param.replyParam
        // The reply rows and the space below them are only shown when there is a reply
        val hasReply = replyParam != null
        binding.reply.visibility = if (hasReply) VISIBLE else GONE
        binding.showMore.visibility = if (hasReply) VISIBLE else GONE
        binding.bottomSpace.visibility = if (hasReply) VISIBLE else GONE
        // The children are bound only for a non-null ReplyParam. With null they keep their earlier
        // content but stay hidden.
        if (replyParam != null) {
            binding.reply.setParam(replyParam)
            binding.showMore.setParam(replyParam)
        }
    }

    interface ViewParam {
        val lineParam: ReplyLineListener
        val replyParam: ReplyParam?
    }

    /**
     * Every member is nullable. A null member leaves whichever child slot it is mapped to without
     * a listener.
     */
    interface ClickListeners {
        val copyClickListener: View.OnClickListener?
        val replyClickListener: View.OnClickListener?
        val likeClickListener: View.OnClickListener?
        val shareClickListener: View.OnClickListener?
        val authorClickListener: View.OnClickListener?
        val deleteClickListener: View.OnClickListener?
        val editClickListener: View.OnClickListener?
        val reportClickListener: View.OnClickListener?
        val quotedClickListener: View.OnClickListener?
        val showMoreClickListener: View.OnClickListener?
        val moreClickListener: View.OnClickListener?
        val quotedMoreClickListener: View.OnClickListener?
    }

    interface ReplyLineListener : CommentLineView.CommentLineParam

    /**
     * A single object serves as the param for both the reply row and the show-more row, so both
     * always show the same reply data.
     */
    interface ReplyParam : QuotedCommentReplyLineView.QuotedCommentParam,
        CommentReplyShowMoreView.CommentReplyShowMoreParam
}

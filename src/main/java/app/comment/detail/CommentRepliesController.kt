/*
 * Drives a comment-detail list built from two binders that share one ArtworkConfig: one for the
 * comment, one for its replies. Callers push data in through the set methods, each writing to one
 * or both binders. setView routes both binders' click callbacks to one CommentInputListener, and
 * refresh and dismiss call that same listener, so they do nothing until setView gets a non-null
 * listener.
 */
package app.comment.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.comment.model.CommentEntity
import app.comment.model.CommentRepliesEntity
import f.a.e.i3.user.model.UserRecord
import app.comment.reply.CommentLineBinder
import app.comment.reply.CommentReplyAdapter
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget

class CommentRepliesController(context: Context) {

    private val store = ArtworkConfig(context)
    private val replyPresenter = CommentLineBinder(context, store)
    private val replyMenuPresenter = CommentReplyAdapter(context, store)
    /**
     * The comment binder comes before the reply binder in one CompositeBinder, which BinderAdapter
     * wraps for the caller.
     */
    val presenterGroup = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                replyPresenter,
                replyMenuPresenter
            )
        )
    )
    private var listener: CommentInputListener? = null

    val viewType: Int
        get() = 1

    fun refresh() {
        listener?.onDismissed()
    }

    fun dismiss() {
        listener?.onCancel()
    }

    fun setComment(comment: CommentEntity?) {
        // A non-null comment id reaches hideComments before setItems runs; a null comment skips
        // this and hands setItems null instead of a list.
        comment?.id?.let { replyPresenter.hideComments(it) }
        replyPresenter.setItems(comment?.let { listOf(it) })
    }

    fun setReplyTarget(replyTarget: CommentRepliesEntity?) {
        // Only the target's visibleReplies reach the binder; a null target passes null.
        replyMenuPresenter.setItems(replyTarget?.visibleReplies)
    }

    fun setUserTarget(userTarget: String?) {
        replyMenuPresenter.highlightedReplyId = userTarget
    }

    /**
     * The closures capture the listener parameter, so calling setView again replaces them, and
     * passing null makes every forwarded click, refresh and dismiss a no-op.
     */
    fun setView(listener: CommentInputListener?) {
        this.listener = listener
        // Each callback is forwarded with its arguments unchanged to the listener method paired
        // with it here; go by this pairing, not by the method names.
        replyPresenter.listener = object : CommentLineBinder.CommentActionListener {
            override fun onUserClick(userId: String, position: Int) {
                listener?.onReplyClicked(userId, position)
            }

            override fun onLikeClick(commentId: String, position: Int, transform: Boolean) {
                listener?.onShareClicked(commentId, position, transform)
            }

            override fun onDislikeClick(commentId: String, position: Int, transform: Boolean) {
                listener?.onFavoriteClicked(commentId, position, transform)
            }

            override fun onReplyClick(commentId: String, position: Int) {
                listener?.onEditClicked(commentId, position)
            }

            override fun onShareClick(commentId: String, position: Int) {
                listener?.onDeleteClicked(commentId, position)
            }

            override fun onMenuClick(commentId: String, position: Int) {
                listener?.onReportClicked(commentId, position)
            }

        }
        replyMenuPresenter.listener = object : CommentReplyAdapter.ReplyActionListener {
            override fun onDislikeClick(replyId: String, position: Int, transform: Boolean) {
                listener?.onLikeClicked(replyId, position, transform)
            }

            override fun onLikeClick(replyId: String, position: Int, transform: Boolean) {
                listener?.onPostClicked(replyId, position, transform)
            }

            // The reply id is passed ahead of the user id.
            override fun onUserClick(replyId: String, userId: String, position: Int) {
                listener?.onSendClicked(replyId, userId, position)
            }

            override fun onIncludingMentionClick(
                replyId: String,
                target: CommentMentionTarget?,
                position: Int
            ) {
                listener?.onMentionTargetSelected(replyId, target, position)
            }

            override fun onMentionTargetClick(
                replyId: String,
                mentionTarget: CommentMentionTarget,
                position: Int
            ) {
                listener?.onMentionClicked(replyId, mentionTarget, position)
            }

            override fun onDeleteClick(replyId: String, position: Int) {
                listener?.onUserProfileClicked(replyId, position)
            }

        }
    }

    fun setUserInfo(userInfo: UserRecord?) {
        // Both binders get the same id, or null without a user record.
        replyPresenter.myUserId = userInfo?.id
        replyMenuPresenter.myUserId = userInfo?.id
    }

    fun setLoading(isLoading: Boolean) {
        // The loading flag only becomes the reply binder's shouldHighlightReply.
        replyMenuPresenter.shouldHighlightReply = isLoading
    }

}

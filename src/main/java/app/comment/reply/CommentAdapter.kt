/*
 * Turns each CommentWithReplies item into view parameters for a CommentWithTopRepliesView and
 * routes that view's clicks back out through one CommentActionListener. bindView builds a Param
 * from the item, which holds the parent comment plus its first unblocked reply. It hands that
 * Param to the view, attaches a fresh CommentClickListeners built around it, and then reapplies
 * any expansion the user already triggered. Adapter-level settings such as the displayed target,
 * the highlighted id and the current user id are read each time a row is bound. Expansion state
 * lives in two id sets on the adapter, so it outlasts view recycling and rebinding.
 */
package app.comment.reply

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.comment.topreplies.cache.CommentCacheKey
import app.artwork.ArtworkConfig
import app.comment.model.Comment
import app.comment.model.CommentEntity
import app.comment.model.CommentWithReplies
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView
import kotlin.math.max

/**
 * context is used for user names and date formatting, and imageRequestConfig for the author
 * thumbnail requests.
 */
class CommentAdapter(private val context: Context, private val imageRequestConfig: ArtworkConfig) : ViewBinder<CommentWithReplies, CommentWithTopRepliesView>() {
    /**
     * The target whose comments are on screen; a comment whose own target equals this one gets no
     * target link.
     */
    var commentTarget by observeValue<CommentTarget?>(null)
    /**
     * Compared with each comment's id to set isHighlightedComment, while shouldHighlightComment is
     * passed unchanged to every row.
     */
    var highlightedCommentId by observeValue<String?>(null)
    var shouldHighlightComment by observeValue(false)
    /**
     * Compared with the comment author's id to decide isMyComment.
     */
    var myUserId by observeValue<String?>(null)

    /**
     * Every callback receives the thread's comment id and the adapter position read when the click
     * happens, not when the row was bound.
     */
    interface CommentActionListener {
        fun onUserImageClick(commentId: String, position: Int)
        fun onUserNameClick(commentId: String, userId: String, position: Int)
        fun onTargetClick(commentId: String, target: CommentTarget, position: Int)
        fun onTargetLinkClick(commentId: String, targetLink: CommentSubject, position: Int)
        fun onMenuClick(commentId: String, position: Int)
        fun onLikeToggle(commentId: String, position: Int, shouldLike: Boolean)
        fun onDislikeToggle(commentId: String, position: Int, shouldDislike: Boolean)
        fun onReplyClick(commentId: String, position: Int)
        fun onReplyThreadClick(commentId: String, commentReplyId: String, position: Int)
        fun onMoreClick(commentId: String, position: Int)
    }

    /**
     * While null, clicks that would call it are dropped, but expansion clicks still work because
     * they don't use it.
     */
    var listener: CommentActionListener? = null

    // 어떤 댓글이 확장되었는지 기억
    private val expandedCommentIds = HashSet<String>()
    /**
     * Keyed by the shown reply's id rather than the thread id, so reply expansion is remembered
     * separately from top-reply expansion.
     */
    private val expandedReplyIds = HashSet<String>()

    override val layoutResId: Int get() {
        return R.layout.comment_with_top_replies_line_view
    }

    override fun createView(context: Context): CommentWithTopRepliesView {
        return CommentWithTopRepliesView(context)
    }

    /**
     * Maps the parent comment entity onto the comment line; a missing user or status falls back to
     * null, false or 0 instead of failing.
     */
    private fun toCommentParam(comment: CommentEntity): CommentParam {
        // A local copy is used only to build the link; the unmodified target still goes into
        // CommentParam.target, so onTargetClick keeps working.
        var commentTarget = comment.target?.commentTarget
        // 표시 중인 대상과 같으면 대상 링크를 만들지 않음
        if (commentTarget == this.commentTarget) {
            // For example, while an album's comments are shown, a comment on that same album gets
            // no link, but a comment on a track still gets a TrackSubject.
            commentTarget = null
        }

        val targetTitle = comment.target?.title

        // Arguments are positional and land in CommentParam's fields in declaration order.
        return CommentParam(
            comment.user?.id,
            comment.target?.commentTarget,
            comment.user?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
            UserNames.getDetailUserName(comment.user, context),
            comment.user?.isOfficial.orFalse(),
            when (commentTarget) {
                is CommentTarget.ForAlbum -> CommentSubject.AlbumSubject(commentTarget, targetTitle)
                is CommentTarget.ForTrack -> CommentSubject.TrackSubject(commentTarget, targetTitle)
                else -> null
            },
            comment.formatCreatedAt(context),
            comment.isMuted,
            BodyParam(CommentCacheKey.Factory.fromComment(comment), comment.extractCommentText()),
            comment.isLiked,
            comment.status?.viewCount ?: 0,
            comment.isDisliked,
            comment.status?.replyCount ?: 0,
            comment.status?.shareCount ?: 0,
            (comment.user?.id ?: null) == myUserId,
            comment.isDeleted,
            comment.id == highlightedCommentId,
            shouldHighlightComment,
        )
    }

    /**
     * Returns null when the item has no parent comment, which makes bindView skip the row. The
     * more-replies count is the status shareCount minus the one reply shown, floored at zero: 3
     * gives 2, and 0 or a missing status gives 0.
     */
    private fun toItemParam(item: CommentWithReplies): Param? =
        item.comment?.let { targetComment ->
            val moreRepliesCount = max(0L, (targetComment.status?.shareCount ?: 0L) - 1)
            // When no unblocked reply exists, the row has no reply section and commentReplyId
            // stays null, which turns off reply-thread clicks and reply expansion for that row.
            val replyComment = item.findFirstUnblockedReply()

            Param(
                item.threadId,
                replyComment?.commentId,
                toCommentParam(targetComment),
                replyComment?.toReplyParam(moreRepliesCount)
            )
        }

    /**
     * Builds the single reply line under the comment; a reply without an author gets a null user
     * name, and the count of further replies comes from the caller.
     */
    private fun Comment.toReplyParam(moreRepliesCount: Long) = ReplyParam(
        author?.let {
            UserNames.getDetailUserName(it, context)
        },
        author?.isOfficial.orFalse(),
        formatCreatedAt(context),
        isReported,
        BodyParam(CommentCacheKey.Factory.fromReply(this), extractCommentText()),
        moreRepliesCount
    )

    /**
     * Order matters: the param is set first so the view shows its collapsed state, then the
     * listener is attached, then the stored expansion flags open the parts already expanded.
     */
    override fun bindView(view: CommentWithTopRepliesView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val param = getItem(position)?.let { toItemParam(it) }

        // A missing item or one without a parent comment leaves the view as it was, with no new
        // param or listener.
        if (param == null) {
            return
        }

        view.setParam(param)
        // A new listener object per bind captures this row's param, so clicks report the data
        // currently shown in this view.
        view.setListener(CommentClickListeners(getBinderPosition, holder, this@CommentAdapter, param, view))

        // Looked up by thread id, the same key handleExpandComment stores.
        if (expandedCommentIds.contains(param.commentId)) {
            // 이미 확장되었으면 접힌 상태의 뷰를 바로 확장 상태로 변경
            view.resetTopReplies()
        }
        // Only rows with a shown reply can match; a null reply id compares as not expanded.
        if (param.commentReplyId?.let { expandedReplyIds.contains(it) } == true) {
            // 이미 확장되었으면 접힌 상태의 뷰를 바로 확장 상태로 변경
            view.resetReplies()
        }
    }

    /**
     * commentId carries the thread id; commentReplyId is the id of the reply shown, or null.
     */
    private data class Param(
        val commentId: String,
        val commentReplyId: String?,
        override val comment: CommentParam,
        override val reply: ReplyParam?,
    ) : CommentWithTopRepliesView.ViewParam

    /**
     * userId and target are kept only for click handling; the overridden fields feed the view.
     */
    private data class CommentParam(
        val userId: String?,
        val target: CommentTarget?,
        override val userImage: EntityImageRequest?,
        override val userName: String,
        override val isOfficial: Boolean,
        override val targetLink: CommentSubject?,
        override val postedAt: String,
        override val isEdited: Boolean,
        override val bodyParam: ExpandableCommentTextView.TextParam,
        override val isLiked: Boolean,
        override val likeCount: Long,
        override val isDisliked: Boolean,
        override val dislikeCount: Long,
        override val replyCount: Long,
        override val isMyComment: Boolean,
        override val isDeleted: Boolean,
        override val isHighlightedComment: Boolean,
        override val shouldHighlightComment: Boolean,
    ) : CommentWithTopRepliesView.ReplyLineListener

    private data class ReplyParam(
        override val userName: String?,
        override val isOfficial: Boolean,
        override val postedAt: String?,
        override val isEdited: Boolean,
        override val bodyParam: ExpandableCommentTextView.TextParam,
        override val moreRepliesCount: Long,
    ) : CommentWithTopRepliesView.ReplyViewParam

    /**
     * The key comes from CommentCacheKey.Factory.fromComment for parent comments and fromReply for
     * replies, so the two kinds of body never share a key.
     */
    private data class BodyParam(
        override val cacheKey: CommentCacheKey,
        override val text: CharSequence?,
    ) : ExpandableCommentTextView.TextParam

    /**
     * Builds one OnClickListener per clickable part once per bind, so each getter returns the same
     * instance on every call. Each listener forwards to a companion handler along with the
     * captured holder, adapter and param.
     */
    private class CommentClickListeners(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val adapter: CommentAdapter,
        private val param: Param,
        private val commentView: CommentWithTopRepliesView
    ) : CommentWithTopRepliesView.ClickListeners {
        private val userImageClickListener = View.OnClickListener { view ->
            handleUserImageClick(getBinderPosition, holder, adapter, param, view)
        }
        private val userNameClickListener = View.OnClickListener { view ->
            handleUserNameClick(param, getBinderPosition, holder, adapter, view)
        }
        private val targetClickListener = View.OnClickListener { view ->
            handleTargetClick(param, getBinderPosition, holder, adapter, view)
        }
        private val targetLinkClickListener = View.OnClickListener { view ->
            handleTargetLinkClick(param, getBinderPosition, holder, adapter, view)
        }
        private val moreClickListener = View.OnClickListener { view ->
            handleMoreClick(getBinderPosition, holder, adapter, param, view)
        }
        private val menuClickListener = View.OnClickListener { view ->
            handleMenuClick(getBinderPosition, holder, adapter, param, view)
        }
        private val likeToggleListener = View.OnClickListener { view ->
            handleLikeToggle(getBinderPosition, holder, adapter, param, view)
        }
        private val dislikeToggleListener = View.OnClickListener { view ->
            handleDislikeToggle(getBinderPosition, holder, adapter, param, view)
        }
        private val replyClickListener = View.OnClickListener { view ->
            handleReplyClick(getBinderPosition, holder, adapter, param, view)
        }
        private val replyThreadClickListener = View.OnClickListener { view ->
            handleReplyThreadClick(param, getBinderPosition, holder, adapter, view)
        }
        private val expandCommentListener = View.OnClickListener { view ->
            handleExpandComment(getBinderPosition, holder, adapter, param, commentView, view)
        }
        private val expandRepliesListener = View.OnClickListener { view ->
            handleExpandReplies(getBinderPosition, holder, param, adapter, commentView, view)
        }

        override fun getUserImageClickListener() = userImageClickListener

        override fun getUserNameClickListener() = userNameClickListener

        override fun getTargetClickListener() = targetClickListener

        override fun getTargetLinkClickListener() = targetLinkClickListener

        override fun getMoreClickListener() = moreClickListener

        override fun getMenuClickListener() = menuClickListener

        override fun getLikeClickListener() = likeToggleListener

        override fun getDislikeClickListener() = dislikeToggleListener

        override fun getReplyClickListener() = replyClickListener

        override fun getReplyThreadClickListener() = replyThreadClickListener

        override fun getExpandCommentClickListener() = expandCommentListener

        override fun getExpandRepliesClickListener() = expandRepliesListener

        /**
         * Each handler resolves the position through getBinderPosition at click time and does
         * nothing when it returns null, for example when the holder is no longer bound to a
         * position.
         */
        private companion object {
            fun handleUserImageClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, param: Param, view: View) {
                getBinderPosition(holder)?.let { position ->
                    adapter.listener?.onUserImageClick(param.commentId, position)
                }
            }

            /**
             * Also dropped when the comment has no user id.
             */
            fun handleUserNameClick(param: Param, getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, view: View) {
                param.comment.userId?.let { userId ->
                    getBinderPosition(holder)?.let { position ->
                        adapter.listener?.onUserNameClick(param.commentId, userId, position)
                    }
                }
            }

            /**
             * Uses the full target, even when no link was built because it equals the displayed
             * target.
             */
            fun handleTargetClick(param: Param, getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, view: View) {
                param.comment.target?.let { target ->
                    getBinderPosition(holder)?.let { position ->
                        adapter.listener?.onTargetClick(param.commentId, target, position)
                    }
                }
            }

            /**
             * Fires only for album or track targets that differ from the displayed one, because
             * targetLink is null otherwise.
             */
            fun handleTargetLinkClick(param: Param, getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, view: View) {
                param.comment.targetLink?.let { target ->
                    getBinderPosition(holder)?.let { position ->
                        adapter.listener?.onTargetLinkClick(param.commentId, target, position)
                    }
                }
            }

            fun handleMoreClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, param: Param, view: View) {
                getBinderPosition(holder)?.let { position ->
                    adapter.listener?.onMoreClick(param.commentId, position)
                }
            }

            fun handleMenuClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, param: Param, view: View) {
                getBinderPosition(holder)?.let { position ->
                    adapter.listener?.onMenuClick(param.commentId, position)
                }
            }

            /**
             * Requests the opposite of the state captured at bind time: a comment shown as liked
             * sends shouldLike = false.
             */
            fun handleLikeToggle(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, param: Param, view: View) {
                getBinderPosition(holder)?.let { position ->
                    adapter.listener?.onLikeToggle(param.commentId, position, !param.comment.isLiked)
                }
            }

            /**
             * Same inversion as handleLikeToggle: a comment shown as disliked sends shouldDislike
             * = false.
             */
            fun handleDislikeToggle(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, param: Param, view: View) {
                getBinderPosition(holder)?.let { position ->
                    adapter.listener?.onDislikeToggle(param.commentId, position, !param.comment.isDisliked)
                }
            }

            fun handleReplyClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, param: Param, view: View) {
                getBinderPosition(holder)?.let { position ->
                    adapter.listener?.onReplyClick(param.commentId, position)
                }
            }

            /**
             * Needs a shown reply; rows without one ignore the click.
             */
            fun handleReplyThreadClick(param: Param, getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, view: View) {
                param.commentReplyId?.let { replyId ->
                    getBinderPosition(holder)?.let { position ->
                        adapter.listener?.onReplyThreadClick(param.commentId, replyId, position)
                    }
                }
            }

            /**
             * Records the thread id before rebinding, so the rebind below sees it.
             */
            fun handleExpandComment(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentAdapter, param: Param, commentView: CommentWithTopRepliesView, view: View) {
                getBinderPosition(holder)?.let { position ->
                    adapter.expandedCommentIds.add(param.commentId)
                    // Opens the top replies at once, without waiting for the rebind.
                    commentView.resetTopReplies()
                    // Rebinds just this row; bindView then finds the id in expandedCommentIds and
                    // calls resetTopReplies again, so later binds keep the row expanded.
                    adapter.notifyItemRangeChanged(position, 1)
                }
            }

            /**
             * With no shown reply, nothing is recorded, but the view is still reset and the row
             * rebound.
             */
            fun handleExpandReplies(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, param: Param, adapter: CommentAdapter, commentView: CommentWithTopRepliesView, view: View) {
                getBinderPosition(holder)?.let { position ->
                    param.commentReplyId?.let { adapter.expandedReplyIds.add(it) }
                    commentView.resetReplies()
                    // The rebind is picked up by the expandedReplyIds check in bindView, the same
                    // way handleExpandComment's is.
                    adapter.notifyItemRangeChanged(position, 1)
                }
            }
        }
    }
}

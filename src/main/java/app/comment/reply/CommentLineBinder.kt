/*
 * Turns each CommentEntity into a CommentParam snapshot and binds it to a CommentLineView row. It
 * then attaches a fresh set of click handlers that report taps to the binder's optional
 * CommentActionListener. The handlers look up the row's adapter position through the
 * getBinderPosition callback when the tap happens, and they drop the click when it yields null. A
 * private set of comment ids is shared by every row and checked on each bind, so those rows get
 * their header cleared; hideComments or a row's own hide handler fills it. CommentParam has
 * hand-written value equality over all its fields and BodyParam is a data class, so two params
 * built from the same data compare equal.
 */
package app.comment.reply

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.comment.model.CommentEntity
import app.comment.topreplies.cache.CommentCacheKey
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.CommentLineView
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView

internal class CommentLineBinder(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig,
) : ViewBinder<CommentEntity, CommentLineView>() {

    /**
     * Callbacks get the comment or user id plus the adapter position read at the moment of the
     * tap. The like and dislike callbacks also get the requested state, which is the negation of
     * the state captured at bind time.
     */
    interface CommentActionListener {
        fun onUserClick(userId: String, position: Int)
        fun onReplyClick(commentId: String, position: Int)
        fun onLikeClick(commentId: String, position: Int, isLiking: Boolean)
        fun onDislikeClick(commentId: String, position: Int, isDisliking: Boolean)
        fun onMenuClick(commentId: String, position: Int)
        fun onShareClick(commentId: String, position: Int)
    }

    var myUserId by observeValue<String?>(null)
    /**
     * Read when a click happens, not when a row is bound, so a listener set or replaced after rows
     * are bound still gets their clicks. While it is null, clicks are dropped.
     */
    var listener: CommentActionListener? = null

    /**
     * Keyed by comment id rather than by position, so the hidden state follows the comment when
     * rows move or views are reused; adding an id twice has no effect.
     */
    private val hiddenCommentIds = hashSetOf<String>()

    override val layoutResId: Int = R.layout.comment_line_view

    override fun createView(context: Context): CommentLineView {
        return CommentLineView(context)
    }

    override fun bindView(view: CommentLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A null item ends the bind early and leaves the view with whatever param and listener it
        // last held.
        val commentParam = getItem(position)?.let { it.createParam() } ?: return

        when {
            // Checked on every bind, so a hidden comment has its header cleared each time its row
            // is bound, including after its view is reused for it again.
            hiddenCommentIds.contains(commentParam.id) -> {
                view.clearHeader()
                view.setParam(commentParam)
            }

            else -> view.setParam(commentParam)
        }

        // A new listener object is built on each bind and holds this bind's param and holder. The
        // position is not stored; each click looks it up again.
        view.setListener(CommentLineListeners(
            getBinderPosition,
            holder,
            commentParam,
            this@CommentLineBinder,
            view,
        ))
    }

    /**
     * Only records the ids and does not notify the adapter, so rows already on screen change only
     * when they are next bound. Calling it with no ids does nothing.
     */
    fun hideComments(vararg commentIds: String) {
        hiddenCommentIds.addAll(commentIds)
    }

    /**
     * Builds the view's snapshot of the entity; this binder always sets targetLink to null and
     * both highlight flags to false. userImage is null when the comment has no user. isMyComment
     * compares user?.id with myUserId, so when both are null the comparison is null == null and
     * gives true.
     */
    fun CommentEntity.createParam(): CommentParam {
        return CommentParam(
            id = id,
            userId = user?.id,
            userImage = user?.let { user ->
                EntityImageRequest.from(user, ImageSize.Type.THUMBNAIL, imageRequestConfig)
            },
            userName = UserNames.getDetailUserName(user, context),
            isOfficial = this.user?.isOfficial.orFalse(),
            targetLink = null,
            postedAt = formatCreatedAt(context),
            isEdited = isMuted,
            bodyParam = BodyParam(cacheKey = CommentCacheKey.fromComment(this), text = extractCommentText()),
            isLiked = isLiked,
            likeCount = status?.viewCount ?: 0,
            isDisliked = isDisliked,
            dislikeCount = status?.replyCount ?: 0,
            replyCount = status?.shareCount ?: 0,
            isMyComment = user?.id == myUserId,
            isDeleted = isDeleted,
            isHighlightedComment = false,
            shouldHighlightComment = false,
        )
    }

    /**
     * One instance per bind. Every handler first gets the current adapter position from the holder
     * and returns without calling out when that is null.
     */
    private class CommentLineListeners(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val param: CommentParam,
        private val binder: CommentLineBinder,
        private val view: CommentLineView,
    ) : CommentLineView.CommentLineListener {

        private val spareListener: View.OnClickListener? = null

        /**
         * A user click is also dropped when the comment has no user id.
         */
        private val userClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            val userId = param.userId ?: return@OnClickListener
            binder.listener?.onUserClick(userId, position)
        }

        private val replyClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            binder.listener?.onReplyClick(param.id, position)
        }

        private val likeClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            // Passes the opposite of the like state captured at bind time: with isLiked true the
            // listener receives isLiking false. Until the row is bound again, repeated taps send
            // the same value.
            binder.listener?.onLikeClick(param.id, position, !param.isLiked)
        }

        private val dislikeClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            // Same toggle rule as likes, using isDisliked from the bind-time param.
            binder.listener?.onDislikeClick(param.id, position, !param.isDisliked)
        }

        private val spareListener2: View.OnClickListener? = null

        private val avatarClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            val userId = param.userId ?: return@OnClickListener
            binder.listener?.onUserClick(userId, position)
        }

        private val menuClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            binder.listener?.onMenuClick(param.id, position)
        }

        private val shareClickListener = View.OnClickListener {
            val position = getBinderPosition(holder) ?: return@OnClickListener
            binder.listener?.onShareClick(param.id, position)
        }

        // Remembers the comment so later rebinds keep it in this state, then rebinds the row
        private val hideClickListener = View.OnClickListener {
            // When no position is found the handler returns before the id is recorded, so the
            // comment is not hidden. The id goes into the set before notifyItemRangeChanged, so
            // the bindView that follows already sees it.
            val position = getBinderPosition(holder) ?: return@OnClickListener
            // A nested class can reach the outer class's private members, so this writes the same
            // set that bindView reads.
            binder.hiddenCommentIds.add(param.id)
            view.clearHeader()
            binder.notifyItemRangeChanged(position, 1)
        }

        override fun getMoreClickListener(): View.OnClickListener? = spareListener

        override fun getUserNameClickListener(): View.OnClickListener? = userClickListener

        override fun getReplyClickListener(): View.OnClickListener? = replyClickListener

        override fun getLikeClickListener(): View.OnClickListener? = likeClickListener

        override fun getDislikeClickListener(): View.OnClickListener? = dislikeClickListener

        override fun getHeaderClickListener(): View.OnClickListener? = spareListener2

        override fun getEditClickListener(): View.OnClickListener? = avatarClickListener

        override fun getMenuClickListener(): View.OnClickListener? = menuClickListener

        override fun getShowRepliesClickListener(): View.OnClickListener? = shareClickListener

        override fun getTargetClickListener(): View.OnClickListener? = hideClickListener
    }

    /**
     * Value type handed to CommentLineView. It is not a data class, so equality, hashing and
     * toString are written out below.
     */
    class CommentParam(
        val id: String,
        val userId: String?,
        override val userImage: EntityImageRequest?,
        override val userName: String,
        override val isOfficial: Boolean,
        override val targetLink: CommentSubject?,
        override val postedAt: String,
        override val isEdited: Boolean,
        override val bodyParam: ExpandableCommentTextView.TextParam,
        override val isLiked: Boolean,
        override val isDisliked: Boolean,
        override val likeCount: Long,
        override val dislikeCount: Long,
        override val replyCount: Long,
        override val isMyComment: Boolean,
        override val isDeleted: Boolean,
        override val isHighlightedComment: Boolean,
        override val shouldHighlightComment: Boolean,
    ) : CommentLineView.CommentLineParam {

        /**
         * Compares all eighteen properties in declaration order and returns false at the first
         * mismatch. For bodyParam, when both sides are BodyParam instances, the data-class equals
         * compares cacheKey and text.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CommentParam) return false

            if (id != other.id) return false
            if (userId != other.userId) return false
            if (userImage != other.userImage) return false
            if (userName != other.userName) return false
            if (isOfficial != other.isOfficial) return false
            if (targetLink != other.targetLink) return false
            if (postedAt != other.postedAt) return false
            if (isEdited != other.isEdited) return false
            if (bodyParam != other.bodyParam) return false
            if (isLiked != other.isLiked) return false
            if (isDisliked != other.isDisliked) return false
            if (likeCount != other.likeCount) return false
            if (dislikeCount != other.dislikeCount) return false
            if (replyCount != other.replyCount) return false
            if (isMyComment != other.isMyComment) return false
            if (isDeleted != other.isDeleted) return false
            if (isHighlightedComment != other.isHighlightedComment) return false
            if (shouldHighlightComment != other.shouldHighlightComment) return false

            return true
        }

        /**
         * Combines the same eighteen properties with the multiplier 31, mapping null to 0 and
         * booleans to 1 or 0, so equal params hash equally; Int overflow simply wraps. For
         * example, when every boolean is false, each boolean step only multiplies the running
         * result by 31.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (userImage?.hashCode() ?: 0)
            result = 31 * result + userName.hashCode()
            result = 31 * result + (if (isOfficial) 1 else 0)
            result = 31 * result + (targetLink?.hashCode() ?: 0)
            result = 31 * result + postedAt.hashCode()
            result = 31 * result + (if (isEdited) 1 else 0)
            result = 31 * result + bodyParam.hashCode()
            result = 31 * result + (if (isLiked) 1 else 0)
            result = 31 * result + (if (isDisliked) 1 else 0)
            result = 31 * result + likeCount.hashCode()
            result = 31 * result + dislikeCount.hashCode()
            result = 31 * result + replyCount.hashCode()
            result = 31 * result + (if (isMyComment) 1 else 0)
            result = 31 * result + (if (isDeleted) 1 else 0)
            result = 31 * result + (if (isHighlightedComment) 1 else 0)
            result = 31 * result + (if (shouldHighlightComment) 1 else 0)
            return result
        }

        /**
         * The label reads Param rather than the class name, and the text lists all eighteen
         * properties in declaration order.
         */
        override fun toString(): String {
            return "Param(id=$id, userId=$userId, userImage=$userImage, userName=$userName, isOfficial=$isOfficial" +
                ", targetLink=$targetLink, postedAt=$postedAt, isEdited=$isEdited, bodyParam=$bodyParam" +
                ", isLiked=$isLiked, isDisliked=$isDisliked, likeCount=$likeCount, dislikeCount=$dislikeCount" +
                ", replyCount=$replyCount, isMyComment=$isMyComment, isDeleted=$isDeleted" +
                ", isHighlightedComment=$isHighlightedComment, shouldHighlightComment=$shouldHighlightComment)"
        }
    }

    /**
     * As a data class, its equals and hashCode cover cacheKey and text. A String text compares by
     * content, while other CharSequence types use their own equals, which need not compare by
     * content.
     */
    data class BodyParam(
        override val cacheKey: CommentCacheKey,
        override val text: CharSequence?,
    ) : ExpandableCommentTextView.TextParam
}

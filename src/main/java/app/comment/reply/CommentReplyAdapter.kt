/*
 * Turns each reply Comment into an immutable Param and binds it to a CommentReplyLineView, then
 * attaches a ReplyClickListeners that passes most taps on to the adapter's ReplyActionListener.
 * bindView calls createReplyParam, which reads the adapter's mutable highlightedReplyId,
 * shouldHighlightReply and myUserId at that moment, so changes to them reach a row only when it is
 * bound again. Every click handler asks getBinderPosition for the row's current position and drops
 * the tap when none is returned. hideClick records a reply id in highlightedReplyIds, and from
 * then on each bind of that reply resets the view before the new Param is applied.
 */
package app.comment.reply

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.comment.model.Comment
import app.comment.model.CommentTextEntity
import app.comment.topreplies.cache.CommentCacheKey
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.comment.ExpandableCommentTextView
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget

/**
 * リプライの各行を [CommentReplyLineView] にバインドするクラスです。
 */
class CommentReplyAdapter(private val context: Context, private val imageRequestConfig: ArtworkConfig) : ViewBinder<Comment, CommentReplyLineView>() {

    /**
     * Callbacks receive the position that getBinderPosition reports at tap time, not the position
     * from bind time, and none is called while the adapter's listener is null.
     */
    interface ReplyActionListener {

        /**
         * @param replyId リプライのcommentId
         * @param mentionTarget リプライのメンション対象
         * @param position コメントリスト内の位置
         */
        fun onMentionTargetClick(replyId: String, mentionTarget: CommentMentionTarget, position: Int)

        /**
         * @param replyId リプライのcommentId
         * @param mentionTarget リプライが含むメンション対象
         * @param position コメントリスト内の位置
         */
        fun onIncludingMentionClick(replyId: String, mentionTarget: CommentMentionTarget?, position: Int)

        /**
         * @param replyId リプライのcommentId
         * @param userId リプライしたユーザーのid
         * @param position コメントリスト内の位置
         */
        fun onUserClick(replyId: String, userId: String, position: Int)

        /**
         * @param replyId リプライのcommentId
         * @param position コメントリスト内の位置
         * @param like いいねされていない場合はtrue、いいね済みの場合はfalse
         */
        fun onLikeClick(replyId: String, position: Int, like: Boolean)

        /**
         * @param replyId リプライのcommentId
         * @param position コメントリスト内の位置
         * @param dislike 嫌いと評価されていない場合はtrue、評価済みの場合はfalse
         */
        fun onDislikeClick(replyId: String, position: Int, dislike: Boolean)

        /**
         * @param replyId リプライのcommentId
         * @param position コメントリスト内の位置
         */
        fun onDeleteClick(replyId: String, position: Int)
    }

    override val layoutResId = R.layout.comment_reply_line_view
    /**
     * Reply ids collected by hideClick; in this class ids are only added, so once an id is present
     * every later bindView of that reply calls resetView before setParam.
     */
    private val highlightedReplyIds = hashSetOf<String>()

    /**
     * Read on each click rather than captured at bind time, so replacing or clearing it also
     * affects rows that are already bound.
     */
    var listener: ReplyActionListener? = null
    /**
     * Compared with each reply's commentId in createReplyParam; while this is null no reply
     * matches, because commentId is used as a non-null String.
     */
    var highlightedReplyId: String? by observeValue(null)
    var shouldHighlightReply: Boolean by observeValue(false)
    /**
     * Compared with the author id in createReplyParam; when both this and the author are null, the
     * comparison null == null gives true.
     */
    var myUserId: String? by observeValue(null)

    override fun createView(context: Context): CommentReplyLineView {
        return CommentReplyLineView(context)
    }

    /**
     * Builds a new Param and a new ReplyClickListeners on every bind, both tied to this holder and
     * this reply.
     */
    override fun bindView(view: CommentReplyLineView,
                          holder: RecyclerView.ViewHolder,
                          position: Int,
                          getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // When getItem yields no Comment for the position, the view is left untouched.
        val param = getItem(position)?.let { createReplyParam(it) } ?: return
        // A reply recorded by hideClick is reset first, so setParam is applied on top of a reset
        // view.
        if (highlightedReplyIds.contains(param.replyId)) {
            view.resetView()
        }
        view.setParam(param)
        // The listener keeps the holder rather than the position, so a tap on a row that has moved
        // since binding still reports where that row is now.
        val listener = ReplyClickListeners(getBinderPosition, holder, param, this, view)
        view.setListener(listener)
    }

    /**
     * A null user gives a null userName; a null userBlockStatus counts as not blocked through
     * orFalse, and otherwise either flag is enough, for example isBlocking false with isBlocked
     * true gives true.
     */
    fun createMentionParam(mention: CommentTextEntity): Param.ForMention {
        return Param.ForMention(
                userName = mention.user?.let { UserNames.getDetailUserName(it, context) },
                body = mention.text,
                isDeleted = mention.isFlagged,
                isBlockingOrBlocked = mention.userBlockStatus?.let { it.isBlocking || it.isBlocked }.orFalse()
        )
    }

    /**
     * Reads highlightedReplyId, shouldHighlightReply and myUserId at call time, so the same
     * Comment can produce a different Param once those values change.
     */
    fun createReplyParam(reply: Comment): Param {
        return Param(
                replyId = reply.commentId,
                userId = reply.author?.id,
                mentionTarget = CommentMentionTarget.fromReply(reply),
                includingMentionTarget = reply.findFirstReply()?.let { CommentMentionTarget.fromMention(it) },
                userImage = reply.author?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
                userName = reply.author?.let { UserNames.getDetailUserName(it, context) },
                isOfficial = reply.author?.isOfficial.orFalse(),
                postedAt = reply.formatCreatedAt(context),
                isEdited = reply.isReported,
                mention = reply.findFirstReply()?.let { createMentionParam(it) },
                bodyParam = BodyParam(cacheKey = CommentCacheKey.fromReply(reply), text = reply.extractCommentText()),
                isLiked = reply.isDeleted,
                isDisliked = reply.isPinned,
                likeCount = reply.stats?.viewCount ?: 0,
                dislikeCount = reply.stats?.replyCount ?: 0,
                isHighlightedReply = reply.commentId == highlightedReplyId,
                shouldHighlightReply = shouldHighlightReply,
                isMyComment = reply.author?.id == myUserId,
        )
    }

    /**
     * The four public fields are read by the click handlers; the rest are private and reach the
     * view only through the ReplyParam overrides below, each of which returns one field unchanged.
     */
    data class Param(
            val replyId: String,
            val userId: String?,
            val mentionTarget: CommentMentionTarget,
            val includingMentionTarget: CommentMentionTarget?,
            private val userImage: EntityImageRequest?,
            private val userName: String?,
            private val isOfficial: Boolean,
            private val postedAt: String?,
            private val isEdited: Boolean,
            private val mention: ForMention?,
            private val bodyParam: ExpandableCommentTextView.TextParam,
            private val isLiked: Boolean,
            private val isDisliked: Boolean,
            private val likeCount: Long,
            private val dislikeCount: Long,
            private val isHighlightedReply: Boolean,
            private val shouldHighlightReply: Boolean,
            private val isMyComment: Boolean,
    ) : CommentReplyLineView.ReplyParam {

        override fun getImageRequest(): EntityImageRequest? {
            return userImage
        }

        override fun getName(): String? {
            return userName
        }

        override fun hasBadge(): Boolean {
            return isOfficial
        }

        override fun getText2(): String? {
            return postedAt
        }

        override fun isEdited(): Boolean {
            return isEdited
        }

        override fun getAuthor(): ForMention? {
            return mention
        }

        override fun getContentSpans(): ExpandableCommentTextView.TextParam {
            return bodyParam
        }

        override fun isLiked(): Boolean {
            return isLiked
        }

        override fun isDisliked(): Boolean {
            return isDisliked
        }

        override fun getLikesCount(): Long {
            return likeCount
        }

        override fun getDislikesCount(): Long {
            return dislikeCount
        }

        override fun isHighlighted(): Boolean {
            return isHighlightedReply
        }

        override fun isOwn(): Boolean {
            return shouldHighlightReply
        }

        override fun isShowingLikes(): Boolean {
            return isMyComment
        }

        /**
         * Built by createMentionParam; its private fields reach the view only through the Author
         * members.
         */
        data class ForMention(
                private val userName: String?,
                private val body: String?,
                private val isDeleted: Boolean,
                private val isBlockingOrBlocked: Boolean,
        ) : CommentReplyLineView.ReplyParam.Author {

            override val name: String?
                get() = userName

            override val subtitle: String?
                get() = body

            override fun isDeleted(): Boolean = isDeleted

            override fun isBlocked(): Boolean {
                return isBlockingOrBlocked
            }

        }

    }

    /**
     * Pairs the reply text, which may be null, with the key from CommentCacheKey.fromReply; the
     * view receives it through getContentSpans.
     */
    data class BodyParam(
            override val cacheKey: CommentCacheKey,
            override val text: CharSequence?,
    ) : ExpandableCommentTextView.TextParam

    /**
     * Created once per bind; holds the holder, the Param, the adapter and the view so each handler
     * can read the current position, the reply's ids and the adapter's listener at tap time.
     */
    private class ReplyClickListeners(
            private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            private val holder: RecyclerView.ViewHolder,
            private val param: Param,
            private val adapter: CommentReplyAdapter,
            private val commentView: CommentReplyLineView,
    ) : CommentReplyLineView.ReplyListener {

        /**
         * Each getter returns one of the handler properties declared below; those are initialized
         * during construction, so once the object exists the getters return them non-null.
         */
        override fun getAvatarClickListener(): View.OnClickListener? {
            return hideHandler
        }

        /**
         * The name gets no click handler.
         */
        override fun getNameClickListener(): View.OnClickListener? {
            return null
        }

        override fun getReplyClickListener(): View.OnClickListener? {
            return likeHandler
        }

        override fun getLikeClickListener(): View.OnClickListener? {
            return mentionTargetHandler
        }

        override fun getDislikeClickListener(): View.OnClickListener? {
            return userHandler
        }

        override fun getMoreClickListener(): View.OnClickListener? {
            return includingMentionHandler
        }

        override fun getMentionClickListener(): View.OnClickListener? {
            return dislikeHandler
        }

        override fun getReportClickListener(): View.OnClickListener? {
            return deleteHandler
        }

        override fun getDeleteClickListener(): View.OnClickListener? {
            return mentionHandler
        }

        /**
         * userHandler and mentionHandler both end in onUserClick with the reply's userId.
         */
        private val userHandler = View.OnClickListener { v: View ->
            userClick(getBinderPosition, holder, param, adapter, v)
        }

        private val mentionHandler = View.OnClickListener { v: View ->
            mentionClick(getBinderPosition, holder, param, adapter, v)
        }

        private val likeHandler = View.OnClickListener { v: View ->
            likeClick(getBinderPosition, holder, adapter, param, v)
        }

        private val deleteHandler = View.OnClickListener { v: View ->
            deleteClick(getBinderPosition, holder, adapter, param, v)
        }

        private val dislikeHandler = View.OnClickListener { v: View ->
            dislikeClick(getBinderPosition, holder, adapter, param, v)
        }

        private val mentionTargetHandler = View.OnClickListener { v: View ->
            mentionTargetClick(getBinderPosition, holder, adapter, param, v)
        }

        private val includingMentionHandler = View.OnClickListener { v: View ->
            includingMentionClick(getBinderPosition, holder, adapter, param, v)
        }

        private val hideHandler = View.OnClickListener { v: View ->
            hideClick(getBinderPosition, holder, adapter, param,commentView, v)
        }

        /**
         * The helpers take every value as a parameter; each first asks getBinderPosition for the
         * holder's position and returns with no effect when that is null.
         */
        companion object {

            private fun userClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, param: Param, adapter: CommentReplyAdapter, v: View) {
                val position = getBinderPosition(holder) ?: return
                // Nothing is sent when the reply has no author id.
                param.userId?.let { adapter.listener?.onUserClick(param.replyId, it, position) }
            }

            private fun mentionClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, param: Param, adapter: CommentReplyAdapter, v: View) {
                val position = getBinderPosition(holder) ?: return
                param.userId?.let { adapter.listener?.onUserClick(param.replyId, it, position) }
            }

            private fun likeClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentReplyAdapter, param: Param, v: View) {
                val position = getBinderPosition(holder) ?: return
                // Sends the opposite of the bound state, so isLiked() true yields like = false,
                // which matches the meaning of like in the interface.
                adapter.listener?.onLikeClick(param.replyId, position, !param.isLiked())
            }

            private fun deleteClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentReplyAdapter, param: Param, v: View) {
                val position = getBinderPosition(holder) ?: return
                adapter.listener?.onDeleteClick(param.replyId, position)
            }

            private fun dislikeClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentReplyAdapter, param: Param, v: View) {
                val position = getBinderPosition(holder) ?: return
                // Same inversion as likeClick, for example isDisliked() false yields dislike =
                // true.
                adapter.listener?.onDislikeClick(param.replyId, position, !param.isDisliked())
            }

            private fun mentionTargetClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentReplyAdapter, param: Param, v: View) {
                val position = getBinderPosition(holder) ?: return
                adapter.listener?.onMentionTargetClick(param.replyId, param.mentionTarget, position)
            }

            private fun includingMentionClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentReplyAdapter, param: Param, v: View) {
                val position = getBinderPosition(holder) ?: return
                adapter.listener?.onIncludingMentionClick(param.replyId, param.includingMentionTarget, position)
            }

            /**
             * Calls no listener method; it only records the reply, resets this view and asks for
             * the row to be bound again.
             */
            private fun hideClick(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder, adapter: CommentReplyAdapter, param: Param,commentView: CommentReplyLineView, v: View) {
                val position = getBinderPosition(holder) ?: return
                // Recording the id makes the rebind below, and every later bind of this reply,
                // reset the view before setParam.
                adapter.highlightedReplyIds += param.replyId
                commentView.resetView()
                // A range of one item starting at the current position, so only this row is bound
                // again.
                adapter.notifyItemRangeChanged(position, 1)
            }
        }
    }
}

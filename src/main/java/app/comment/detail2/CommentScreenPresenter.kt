/*
 * Builds a comments screen from one BinderAdapter holding a header binder, a comment-list binder
 * and an empty-state message, separated by fixed spaces. Callers push the target, summary,
 * comments, focus id and user data through the setters, and each setter updates only the binder it
 * concerns. The listener is passed to both the header and the list, so one CommentScreenCallback
 * receives the events of both.
 */
package app.comment.detail2

import android.content.Context
import app.artwork.ArtworkConfig
import app.comment.model.CommentWithTopReplies
import app.comment.reply.CommentAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.R
import fm.awa.common.extension.orTrue
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.dto.CommentTargetSummary

internal class CommentScreenPresenter(
        context: Context
) {

    private val mentionCache = ArtworkConfig(context)
    private val headerController = CommentsHeaderLargeViewDataBinder(context)
    private val listController = CommentAdapter(context, mentionCache)
    private val emptyState = MessageLineItem(
            R.string.comments_empty,
            Padding.fromDpIds(context, 20, 120, 20)
    )

    private var listener: CommentScreenCallback? = null

    /**
     * Binders are combined in this order: 8 space, header, 8 space, comment list, empty message,
     * 16 space.
     */
    val adapter: BinderAdapter = BinderAdapter(CompositeBinder(mutableListOf<ItemBinder2>(
            SpaceLineBinder(8),
            headerController,
            SpaceLineBinder(8),
            listController,
            emptyState,
            SpaceLineBinder(16)
    )))

    /**
     * The header and the list get the same target so both describe one commented item.
     */
    fun setTarget(target: CommentTarget?) {
        headerController.commentTarget = target
        listController.commentTarget = target
    }

    fun setSummary(summary: CommentTargetSummary?) {
        headerController.commentTargetSummary = summary
    }

    /**
     * Only unblocked threads reach the list. The empty message is shown when that filtered list is
     * empty, so a page with only blocked threads still shows it.
     */
    fun setComments(comments: CommentWithTopReplies?) {
        val commentList = comments?.findUnblockedThreads()
        listController.setItems(commentList)
        emptyState.visibility = commentList?.isEmpty().orTrue()
    }

    fun setFocusId(focusId: String?) {
        listController.highlightedCommentId = focusId
    }

    fun setListener(listener: CommentScreenCallback?) {
        this@CommentScreenPresenter.listener = listener
        headerController.listener = listener
        listController.listener = listener
    }

    fun onBack() {
        listener?.requestLoadMore()
    }

    fun setPlaylist(it: UserRecord?) {
        listController.myUserId = it?.id
    }

    fun setInputEnabled(it: Boolean) {
        listController.shouldHighlightComment = it
    }
}

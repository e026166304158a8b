/*
 * A FrameLayout that lists the users who liked a comment and loads more as the user scrolls toward
 * the end. CommentLikesUsersSection owns the adapter and receives scroll positions, load-more
 * requests, the listener and the user data. The view only wires the RecyclerView to it.
 */
package fm.awa.liverpool.ui.comment.likes_users

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.model.UserBlockList
import app.ui.binding.SharedViewPoolBinding8
import app.comment.likesusers.CommentLikesUsersListener
import app.comment.likesusers.CommentLikesUsersSection
import app.ui.paging.EndlessScrollListener
import app.ui.util.addPagingListenerWithFlag
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollPositionListener
import fm.awa.liverpool.R

class PortCommentLikesUsersView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = CommentLikesUsersSection(context)
    /**
     * Inflated and attached at construction; it is declared before the init block, so the binding
     * already exists when init configures the RecyclerView.
     */
    private val binding: SharedViewPoolBinding8 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_likes_users_view, this, true)
    private var pager: EndlessScrollListener? = null

    init {
        with(binding.recyclerView.disableItemAnimations()) {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            adapter = presenter.adapter
            setHasFixedSize(true)

            setOnScrollPositionListener(presenter::onScrollChanged)

            // The paging listener calls onLoadMore near the list end. It is kept in pager so
            // refresh() can rearm its downward trigger once new data arrives.
            pager = addPagingListenerWithFlag(layoutManager, false) { _, _ ->
                presenter.onLoadMore()
            }
        }
    }

    fun refresh() {
        pager?.rearmDownTrigger()
    }

    fun setListener(listener: CommentLikesUsersListener?) {
        presenter.setListener(listener)
    }

    fun setUsers(users: UserBlockList?) {
        presenter.bindLikeUsers(users)
    }
}

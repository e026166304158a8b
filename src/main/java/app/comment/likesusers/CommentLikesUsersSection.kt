/*
 * Builds the recycler adapter for the likers list: an 8-unit spacer, the user rows, an empty-state
 * message and a 16-unit spacer, in that order. Scroll and load-more callbacks are forwarded to the
 * listener set here, and row clicks go to the same listener through the user adapter.
 */
package app.comment.likesusers

import android.content.Context
import app.artwork.ArtworkConfig
import app.comment.model.UserBlockList
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ranking.userlist.UserLineAdapter

class CommentLikesUsersSection(context: Context) {

    /**
     * The same listener serves two paths: this class forwards load-more and scroll calls to it,
     * and the user adapter calls it for row clicks.
     */
    fun setListener(value: CommentLikesUsersListener?) {
        listener = value
        likeItem.listener = value
    }

    fun onLoadMore() {
        listener?.loadMore()
    }

    fun onScrollChanged(value: Int) {
        listener?.updateToolbarAlpha(value)
    }

    /**
     * A null list and an empty list both show the empty message. For example, a list whose users
     * are all blocked gives zero unblocked users, so the message appears and no rows are drawn.
     */
    fun bindLikeUsers(value: UserBlockList?) {
        val users = value?.unblockedUsers
        likeItem.setItems(users)
        emptyItem.visibility = users.isNullOrEmpty()
    }

    val adapter: BinderAdapter

    private var listener: CommentLikesUsersListener? = null
    private val likeRepository = ArtworkConfig(context)
    private val likeItem = UserLineAdapter(context, likeRepository, UserLineAdapter.BadgeType.LIKE)
    /**
     * Only left, top and right padding are given, so the message has no bottom padding from here.
     */
    private val emptyItem = MessageLineItem(
        fm.awa.common.R.string.comment_likes_users_empty,
        Padding.FACTORY.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_20,
            topId = fm.awa.liverpool.R.dimen.padding_32,
            rightId = fm.awa.liverpool.R.dimen.padding_20
        )
    )

    /**
     * Property initializers and init blocks run in source order, so likeItem and emptyItem already
     * exist when they are placed in the binder.
     */
    init {
        val binder = CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(8),
                likeItem,
                emptyItem,
                SpaceLineBinder(16)
            )
        )
        adapter = BinderAdapter(binder)
    }
}

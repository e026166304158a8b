/*
 * Collects the callbacks the likers list raises: user-row clicks inherited from the user line
 * adapter, a request for the next page, and a scroll value that drives the toolbar alpha.
 */
package app.comment.likesusers

import app.ranking.userlist.UserLineAdapter

interface CommentLikesUsersListener : UserLineAdapter.UserLineClickListener {
    fun loadMore()
    fun updateToolbarAlpha(value: Int)
}

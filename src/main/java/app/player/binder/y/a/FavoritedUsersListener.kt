/*
 * Callbacks for row clicks, load-more requests and scroll deltas on the user list.
 */
package app.player.binder.y.a

import app.ranking.userlist.UserLineAdapter

interface FavoritedUsersListener : UserLineAdapter.UserLineClickListener {
    /**
     * 読み込み継続の要求があった場合に通知を受け取る.
     */
    fun onLoadMoreRequested()

    /**
     * dy is the scroll delta.
     */
    fun onScrolled(dy: Int)
}

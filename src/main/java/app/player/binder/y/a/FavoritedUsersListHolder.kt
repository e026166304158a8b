/*
 * Builds the recycler adapter for the user list: a spacer, the user rows, then a larger spacer,
 * all combined into one BinderAdapter. The listener set here receives row clicks through the row
 * adapter, plus load-more and scroll calls forwarded by the holder.
 */
package app.player.binder.y.a

import android.content.Context
import app.artwork.ArtworkConfig
import app.favorite.model.FavoritedUserList
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ranking.userlist.UserLineAdapter

internal class FavoritedUsersListHolder(context: Context) {

    private val favoriteStore = ArtworkConfig(context)
    private val favoriteAdapter = UserLineAdapter(context, favoriteStore, UserLineAdapter.BadgeType.FAVORITE)

    private var listener: FavoritedUsersListener? = null

    val adapter: BinderAdapter

    init {
        // The order here is the display order: the 8 spacer on top, rows, and the 16 spacer at the
        // bottom.
        val binders = arrayListOf<ItemBinder2>().apply {
            add(SpaceLineBinder(8))
            add(favoriteAdapter)
            add(SpaceLineBinder(16))
        }
        val binder = CompositeBinder(binders)
        adapter = BinderAdapter(binder)
    }

    fun requestLoadMore() {
        listener?.onLoadMoreRequested()
    }

    /**
     * Both this holder and the row adapter take the listener, so clicks, scrolls and load-more
     * requests all reach the same object. Passing null silences all three.
     */
    fun setListener(listener: FavoritedUsersListener?) {
        this.listener = listener
        favoriteAdapter.listener = listener
    }

    fun forwardScroll(dy: Int) {
        listener?.onScrolled(dy)
    }

    /**
     * Only unblocked users are shown. A null list passes null items to the row adapter.
     */
    fun setFavoritedUsers(favoritedUsersList: FavoritedUserList?) {
        favoriteAdapter.setItems(favoritedUsersList?.findUnblockedUsers())
    }
}

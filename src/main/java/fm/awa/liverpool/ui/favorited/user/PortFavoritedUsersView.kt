/*
 * Shows a paged list of favorited users in a RecyclerView whose adapter comes from
 * FavoritedUsersListHolder. Scroll positions are forwarded to the holder, and reaching the end of
 * the list asks the holder to load more. setUsers passes the list to the holder and updates the
 * binding's loading flag.
 */
package fm.awa.liverpool.ui.favorited.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.favorite.model.FavoritedUserList
import app.ui.binding.SharedViewPoolBinding6
import app.ui.paging.EndlessScrollListener
import app.ui.util.addPagingListenerWithFlag
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollPositionListener
import app.player.binder.y.a.FavoritedUsersListHolder
import app.player.binder.y.a.FavoritedUsersListener
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.R

class PortFavoritedUsersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: SharedViewPoolBinding6

    private val controller: FavoritedUsersListHolder = FavoritedUsersListHolder(context)

    private var infiniteScroll: EndlessScrollListener? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.favorited_users_view, this, true)
        binding.recyclerView.disableItemAnimations().apply {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager

            adapter = controller.adapter
            setHasFixedSize(true)
            setOnScrollPositionListener(controller::forwardScroll)

            // The returned listener is kept so that release can later rearm its down trigger.
            infiniteScroll = addPagingListenerWithFlag(layoutManager, false) { _, _ ->
                controller.requestLoadMore()
            }
        }
    }

    fun release() {
        infiniteScroll?.rearmDownTrigger()
    }

    fun setListener(listener: FavoritedUsersListener?) {
        controller.setListener(listener)
    }

    fun setUsers(users: FavoritedUserList?) {
        controller.setFavoritedUsers(users)
        // Loading is true only for a non-null list whose users are empty. A null list or null
        // users gives null, and orFalse turns that into false.
        binding.setLoading(users?.users?.isEmpty().orFalse())
    }
}

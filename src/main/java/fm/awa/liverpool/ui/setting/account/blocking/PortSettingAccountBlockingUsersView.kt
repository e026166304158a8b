/*
 * Lists blocked users in a `RecyclerView` whose adapter belongs to a `BlockingUserSection`. The
 * section receives the user data and loading listener through the setters. A paging scroll
 * listener calls the section's `onDetach`, and `loadMore` calls `rearmDownTrigger` on that same
 * listener. The binding only carries the mini-player state.
 */
package fm.awa.liverpool.ui.setting.account.blocking

import app.ui.blockeduser.LoadingListener

import app.ui.blockeduser.BlockingUserSection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.blocking.model.UserProfile
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerRecyclerBinding8
import app.ui.util.addPagingListenerWithFlag
import app.ui.util.disableItemAnimations
import app.ui.paging.EndlessScrollListener

class PortSettingAccountBlockingUsersView : FrameLayout {

    private val binding: MiniPlayerRecyclerBinding8

    private var scrollHelper: EndlessScrollListener? = null

    private val blockingUsersHolder: BlockingUserSection

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Built before the layout is inflated so that its adapter already exists when the
        // `RecyclerView` is set up below.
        blockingUsersHolder = BlockingUserSection(context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_account_blocking_users_view, this, true)
        val recyclerView = binding.recyclerView.disableItemAnimations()
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = blockingUsersHolder.adapter
        // Tells `RecyclerView` that adapter changes do not change its own size, so it can skip
        // extra layout passes.
        recyclerView.setHasFixedSize(true)
        // Notifies the section when the list is scrolled towards its end
        scrollHelper = recyclerView.addPagingListenerWithFlag(layoutManager, false) { _, _ ->
            blockingUsersHolder.onDetach()
        }
    }

    /**
     * Calls `rearmDownTrigger` on the listener kept from the constructor. If `scrollHelper` is
     * null, nothing happens.
     */
    fun loadMore() {
        scrollHelper?.rearmDownTrigger()
    }

    fun setBlockingUsers(userProfileUserProfileUi: UserProfile?) {
        blockingUsersHolder.setBlockedUsers(userProfileUserProfileUi)
    }

    fun setListener(listener: LoadingListener?) {
        blockingUsersHolder.setListener(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }
}

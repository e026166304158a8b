/*
 * Builds the adapter for the blocked-users screen. It stacks a zero spacer, the user rows, an
 * empty-list message and a 16 spacer, and the adapter shows them in that order. setBlockedUsers
 * fills the rows and shows the message only when there are none. setListener hands one
 * LoadingListener to the user binder, which compiles only because LoadingListener is a
 * BlockingUserListener.
 */
package app.ui.blockeduser

import android.content.Context
import app.artwork.ArtworkConfig
import app.blocking.model.UserProfile
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R

class BlockingUserSection(context: Context) {

    private var listener: LoadingListener? = null
    private val requestConfig = ArtworkConfig(context)

    private val userBinder: BlockingUserBinder = BlockingUserBinder(requestConfig)
    private val emptySection: MessageLineItem = MessageLineItem(
        R.string.setting_account_blocking_users_empty,
        Padding.FACTORY.fromResourceIds(
            context,
            fm.awa.liverpool.R.dimen.padding_20,
            fm.awa.liverpool.R.dimen.padding_32,
            fm.awa.liverpool.R.dimen.padding_20
        )
    )

    /**
     * List order is display order, so the empty message sits below any user rows.
     */
    val adapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(0),
                userBinder,
                emptySection,
                SpaceLineBinder(16)
            )
        )
    )

    fun onDetach() {
        // Reports loading as completed to whichever listener is set when the section is detached.
        listener?.onLoadingCompleted()
    }

    fun setBlockedUsers(user: UserProfile?) {
        val users = user?.getBlockingUsers()
        userBinder.setItems(users)
        // For example, a null profile or a profile with zero blocked users both show the message.
        emptySection.visibility = users == null || users.isEmpty()
    }

    fun setListener(listener: LoadingListener?) {
        this.listener = listener
        userBinder.listener = listener
    }
}

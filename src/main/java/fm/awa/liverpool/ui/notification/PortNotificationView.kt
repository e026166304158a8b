/*
 * Shows the notification feed as a vertical list whose adapter is owned by a NotificationPager.
 * Feed rows, banners, megaphone cards, the unread count and the action listener all go to the
 * pager. Only the mini-player state goes to the layout binding. When the list signals paging, the
 * pager's notifyCallback is called.
 */
package fm.awa.liverpool.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.databinding.DataBindingUtil

import app.ui.binding.MiniPlayerListBinding3
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.listener.ActionListener
import app.listener.NotificationPager
import app.notification.model.MegaphoneRow

import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.notification.dto.NotificationBanner
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.liverpool.R

class PortNotificationView @JvmOverloads constructor(context: Context,
                           attrs: AttributeSet? = null,
                           defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter: NotificationPager = NotificationPager(context)

    /**
     * Inflates with attachToRoot set to true, so the layout becomes this view's child.
     */
    private val binding = (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notification_view, this, true) as MiniPlayerListBinding3).apply {
        with(list.disableItemAnimations()) {
            val llm = LinearLayoutManager(context)
            layoutManager = llm
            adapter = presenter.adapter
            // Tells RecyclerView that changes to the adapter's content do not change the list's
            // own size.
            setHasFixedSize(true)

            addPagingListener(llm) { _, _ ->
                presenter.notifyCallback()
            }
        }
    }

    //MARK: - Port functions

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.state = state
    }

    /**
     * The count is forwarded to the pager as the feed badge count.
     */
    fun setUnreadNotificationCount(count: Int) {
        presenter.setFeedBadgeCount(count)
    }

    fun setNotifications(notifications: List<NotificationRow>?) {
        presenter.setFeedRows(notifications)
    }

    fun setNotificationBanners(banners: List<NotificationBanner>?) {
        presenter.setBanners(banners)
    }

    fun setMegaphones(megaphones: List<MegaphoneRow>?) {
        presenter.updateEntityCards(megaphones)
    }

    fun setListener(listener: ActionListener?) {
        presenter.setCallback(listener)
    }
}

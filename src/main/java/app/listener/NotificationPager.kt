/*
 * Builds the notification screen's list as one BinderAdapter over a fixed stack of binders. From
 * top to bottom they are a zero-height spacer, a banner pager, an 8 spacer shown only when banners
 * exist, megaphone cards, the notification feed and a 16 bottom spacer. setCallback wires each
 * child binder's events to a single ActionListener. The set and update methods push new data into
 * the matching child.
 */
package app.listener

import android.content.Context
import android.net.Uri
import app.artwork.ArtworkConfig
import app.notification.model.MegaphoneRow
import app.notification.ui.banner.BannerPagerItem
import app.notification.ui.banner.NotificationBannerAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import fm.awa.data.notification.dto.NotificationBanner
import fm.awa.data.notification.dto.NotificationRow

internal class NotificationPager(context: Context) {

    /**
     * Exposed for the host list; built once in init and never replaced.
     */
    internal val adapter: BinderAdapter

    /**
     * One artwork config is shared by the megaphone and feed binders.
     */
    private val config: ArtworkConfig = ArtworkConfig(context)
    /**
     * Kept as a field because setBanners toggles its visibility.
     */
    private val spacer = SpaceLineBinder(8)
    private val bannerAdapter = BannerPagerItem(NotificationBannerAdapter(context))
    private val entityCardBinder = MegaphoneAdapter(config)
    private val feedBinder = NotificationListSection(context, config)

    private var callback: ActionListener? = null

    init {
        // List order is display order, so moving an entry moves that section on screen.
        val adapters = mutableListOf<ItemBinder2>().apply {
            add(SpaceLineBinder(0))
            add(bannerAdapter)
            add(spacer)
            add(entityCardBinder)
            add(feedBinder)
            add(SpaceLineBinder(16))
        }
        val binder = CompositeBinder(adapters)
        adapter = BinderAdapter(binder)
    }

    /**
     * Does nothing until setCallback has stored a listener.
     */
    internal fun notifyCallback() {
        callback?.onCancelled()
    }

    /**
     * Each forwarder below uses the callback parameter captured at this call, not the field.
     * Calling again replaces all three child listeners, and passing null silences them.
     */
    internal fun setCallback(callback: ActionListener?) {
        feedBinder.setListener(object : NotificationListSection.NotificationListListener {

            override fun onItemOpened(value: String) {
                callback?.onItemOpened(value)
            }

            override fun onItemRenamed(value: String) {
                callback?.onItemRenamed(value)
            }

            // Null ids and the position are passed through unchanged.
            override fun onItemRemoved(value: String?) {
                callback?.onItemRemoved(value)
            }

            override fun onItemPositionChanged(value: String?, position: Int) {
                callback?.onItemPositionChanged(value, position)
            }
            
        })

        // Megaphone open and delete events go straight to the matching callback methods.
        entityCardBinder.listener = object : MegaphoneAdapter.MegaphoneListener {

            override fun onMegaphoneOpen(value: String) {
                callback?.onMegaphoneOpen(value)
            }

            override fun onMegaphoneDelete(value: String) {
                callback?.onMegaphoneDelete(value)
            }

        }

        bannerAdapter.withAdapter {
            this.pageListener = object : NotificationBannerAdapter.BannerPageListener {

                // A banner click is reported as onItemImageChanged and a page selection as
                // onItemImageLoaded, each with the banner's id, deep link and position.
                override fun onBannerClicked(id: String, deepLink: Uri, position: Int) {
                    callback?.onItemImageChanged(id, deepLink, position)
                }

                override fun onPageSelected(id: String, deepLink: Uri, position: Int) {
                    callback?.onItemImageLoaded(id, deepLink, position)
                }

            }
        }

        // Stored only so notifyCallback can reach the same listener later.
        this@NotificationPager.callback = callback
    }

    /**
     * Null is passed through to the card binder as is.
     */
    internal fun updateEntityCards(value: List<MegaphoneRow>?) { entityCardBinder.megaphones = value }

    /**
     * A null or empty list hides the 8 spacer, and any non-empty list shows it.
     */
    internal fun setBanners(value: List<NotificationBanner>?) {
        bannerAdapter.withAdapter {
            this.setBanners(value)
        }

        // 広告バーのエリアに何か配置されている場合、間をあける
        spacer.visibility = value != null && value.isNotEmpty()
    }

    /**
     * The feed and its unread count are set independently, so the count is not derived from these
     * rows.
     */
    internal fun setFeedRows(value: List<NotificationRow>?) { feedBinder.notifications = value }

    internal fun setFeedBadgeCount(value: Int) { feedBinder.unreadCount = value }

}

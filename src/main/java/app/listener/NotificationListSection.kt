/*
 * Turns a list of notification rows into sectioned adapter items, choosing a renderer per row:
 * rows with thumbs go to the line binder, the rest to the plain notification adapter. Each row is
 * wrapped with an unread flag derived from its index and unreadCount, and setListener hands one
 * listener to both renderers.
 */
package app.listener

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter
import app.notification.detail.ReadStatefulNotificationRow
import fm.awa.data.notification.dto.NotificationRow

class NotificationListSection(context: Context, entityImageRequestConfig: ArtworkConfig
): SectionedAdapter() {
    var notifications: List<NotificationRow>? by observe(null)
    var unreadCount: Int by observeValue(0)

    private var listener: NotificationListListener? = null

    private val primaryRenderer: NotificationAdapter = NotificationAdapter(context, entityImageRequestConfig)
    private val secondaryRenderer: NotificationLineBinder = NotificationLineBinder(context, entityImageRequestConfig)

    private val renderers = listOf(primaryRenderer, secondaryRenderer)

    override val binders: List<ItemBinder3<*>> get() {
        return renderers
    }

    override fun getInitialParams(): List<SectionedAdapter.Item>? {
        // Any row for which the chosen renderer returns null is dropped; when notifications is
        // null the result is null rather than an empty list.
        return notifications?.mapIndexedNotNull { index, item ->
            // the first unreadCount rows are shown as unread
            val readStatefulRow = ReadStatefulNotificationRow(item, index < unreadCount)
            if (item.hasThumbs) {
                secondaryRenderer.createParam(readStatefulRow)
            } else {
                primaryRenderer.toParam(readStatefulRow)
            }
        }
    }

    fun setListener(listener: NotificationListListener?) {
        this.listener = listener
        primaryRenderer.listener = listener
        secondaryRenderer.listener = listener
    }

    interface NotificationListListener: NotificationAdapter.NotificationActionListener, NotificationLineBinder.CarouselListener
}

package app.notification

import fm.awa.data.notification.dto.NotificationBanner
import g.a.u.b.y

/**
 * Fetches the banners shown with notifications.
 */
interface NotificationBannerSource {
    fun getNotificationBanners(): y<List<NotificationBanner>>
}

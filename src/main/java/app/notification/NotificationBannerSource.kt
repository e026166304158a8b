/*
 * Contract for loading the current notification banners as a single list.
 */
package app.notification

import fm.awa.data.notification.dto.NotificationBanner
import io.reactivex.rxjava3.core.Single

interface NotificationBannerSource {
    fun getNotificationBanners(): Single<List<NotificationBanner>>
}

/*
 * Hands banner loading to the banner source and returns its Single as is, adding no caching or
 * filtering.
 */
package app.notification.usecase

import app.notification.NotificationBannerSource
import fm.awa.data.notification.dto.NotificationBanner
import io.reactivex.rxjava3.core.Single

class NotificationBannerProviderImpl(
    private val notificationBannerQuery: NotificationBannerSource
) : NotificationBannerProvider {

    override fun invoke(): Single<List<NotificationBanner>> =
        notificationBannerQuery.getNotificationBanners()
}

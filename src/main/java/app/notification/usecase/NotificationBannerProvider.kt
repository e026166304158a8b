package app.notification.usecase

import fm.awa.data.notification.dto.NotificationBanner
import io.reactivex.rxjava3.core.Single

/**
 * Loads the banners shown above the notification list.
 */
interface NotificationBannerProvider {
    operator fun invoke(): Single<List<NotificationBanner>>
}

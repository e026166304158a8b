package app.notification

import app.banner.api.BannerApi
import app.notification.converter.NotificationBannerMapper
import fm.awa.data.notification.dto.NotificationBanner
import g.a.u.b.y
import g.a.u.l.a

class NotificationBannerRepositoryImpl(
    private val bannerApi: BannerApi,
    private val notificationBannerConverter: NotificationBannerMapper,
) : NotificationBannerSource {

    /**
     * The banner list is converted to DTOs before it reaches callers.
     */
    override fun getNotificationBanners(): y<List<NotificationBanner>> {
        return bannerApi.getBanners()
            .H(a.c())
            .x(notificationBannerConverter::map)
    }
}

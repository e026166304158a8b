/*
 * Loads notification banners from the banner source on the io scheduler and converts the raw
 * response into a list of NotificationBanner through the mapper. The mapping runs on whichever
 * thread delivers the response, and an error from either step ends the Single.
 */
package app.notification

import app.banner.api.NotificationBannerSource as BannerApi
import app.notification.converter.NotificationBannerMapper
import fm.awa.data.notification.dto.NotificationBanner
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationBannerRepositoryImpl(
    private val bannerApi: BannerApi,
    private val notificationBannerConverter: NotificationBannerMapper,
) : NotificationBannerSource {

    override fun getNotificationBanners(): Single<List<NotificationBanner>> {
        return bannerApi.getBanners()
            .subscribeOn(Schedulers.io())
            .map(notificationBannerConverter::map)
    }
}

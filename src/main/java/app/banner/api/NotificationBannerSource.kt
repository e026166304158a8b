/*
 * Declares two one-shot reads as Singles, one for notification banners and one for room banners.
 */
package app.banner.api

import fm.awa.data.proto.NotificationBannerProto
import fm.awa.data.proto.RoomBannerProto
import io.reactivex.rxjava3.core.Single

interface NotificationBannerSource {
    fun getBanners(): Single<NotificationBannerProto>

    fun getRoomsBanners(): Single<RoomBannerProto>
}

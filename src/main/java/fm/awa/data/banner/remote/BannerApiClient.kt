/*
 * Fetches notification banners and room banners from two Retrofit endpoints and converts each
 * failure through the inherited toErrorSingle before subscribers see it. Either constructor works;
 * the Retrofit one creates the Service itself.
 */
package fm.awa.data.banner.remote

import android.content.Context
import app.banner.api.NotificationBannerSource
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.NotificationBannerProto
import fm.awa.data.proto.RoomBannerProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET

class BannerApiClient : BaseRemoteErrorHandler, NotificationBannerSource {

    constructor(context: Context, service: Service) : super(context) {
        this.service = service
    }

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    private val service: Service

    /**
     * Errors are replaced, not swallowed: onErrorResumeNext switches to the Single that
     * toErrorSingle returns for the thrown error.
     */
    override fun getBanners(): Single<NotificationBannerProto> {
        return service.getBanners().onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRoomsBanners(): Single<RoomBannerProto> =
        service.getRoomsBanners().onErrorResumeNext { it.toErrorSingle() }

    interface Service {

        @GET("/v4/banners")
        fun getBanners(): Single<NotificationBannerProto>

        /**
         * Room banners use the v6 path, while notification banners above use v4.
         */
        @GET("/v6/banners/rooms")
        fun getRoomsBanners(): Single<RoomBannerProto>
    }
}

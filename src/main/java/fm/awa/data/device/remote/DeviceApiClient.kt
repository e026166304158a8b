/*
 * Implements DeviceApi by handing each call to a Retrofit-generated Service that talks to device
 * endpoints under /v4 and /v6, using Proto request and response types. Every implemented method
 * wraps the Service's Single or Completable in onErrorResumeNext. Errors therefore pass through
 * the toErrorSingle or toErrorCompletable converters inherited from BaseRemoteErrorHandler before
 * callers see them. The secondary constructor builds the Service from a Retrofit instance, while
 * the primary one accepts any Service implementation.
 */
package fm.awa.data.device.remote

import android.content.Context
import app.device.api.DeviceApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.DeviceAccessTokenProto
import fm.awa.data.proto.DeviceTokenRegisterProto
import fm.awa.data.proto.LyricsReportsProto
import fm.awa.data.proto.PlayerReportsProto
import fm.awa.data.proto.PlayerStatusProto
import fm.awa.data.proto.TrackInformationReportProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

class DeviceApiClient(
    context: Context,
    private val service: Service,
) : BaseRemoteErrorHandler(context),
    DeviceApi {
    /**
     * Retrofit turns these annotated declarations into HTTP calls. Because each path starts with a
     * slash, it is resolved from the host of the Retrofit base URL, replacing any path that base
     * URL carries.
     */
    interface Service {
        @PUT("/v4/device/token")
        fun putDeviceToken(
            @Body token: DeviceTokenRegisterProto,
        ): Completable

        @GET("/v4/device/token")
        fun getAccessToken(): Single<DeviceAccessTokenProto>

        @GET("/v4/device/player/status")
        fun getDeviceStatus(): Single<PlayerStatusProto>

        @POST("/v4/device/track/report")
        fun postLocalTrackInformation(
            @Body trackInformationReports: TrackInformationReportProto,
        ): Completable

        @POST("/v6/device/lyrics/report")
        fun postLyricsReport(
            @Body report: LyricsReportsProto,
        ): Completable

        @POST("/v4/device/player/report")
        fun postPlayerReport(
            @Body playerReport: PlayerReportsProto,
        ): Completable

        @POST("/v6/device/player/start")
        fun postPlayerStartReport(
            @Body playerReport: PlayerReportsProto,
        ): Completable
    }

    /**
     * Retrofit.create builds the Service proxy, so the Retrofit instance must have converters that
     * can handle these Proto body and response types.
     */
    constructor(
        context: Context,
        retrofit: Retrofit,
    ) : this(context, retrofit.create(Service::class.java))

    override fun registerDevice(proto: DeviceTokenRegisterProto): Completable = service.putDeviceToken(proto).onErrorResumeNext { it.toErrorCompletable() }

    override fun getAccessToken(): Single<DeviceAccessTokenProto> = service.getAccessToken().onErrorResumeNext { it.toErrorSingle() }

    override fun getDeviceStatus(): Single<PlayerStatusProto> = service.getDeviceStatus().onErrorResumeNext { it.toErrorSingle() }

    override fun postLocalTrackInformation(proto: TrackInformationReportProto): Completable =
        service.postLocalTrackInformation(proto).onErrorResumeNext { it.toErrorCompletable() }

    override fun postLyricsReport(proto: LyricsReportsProto): Completable = service.postLyricsReport(proto).onErrorResumeNext { it.toErrorCompletable() }

    /**
     * End reports go to /v4/device/player/report, while start reports go to
     * /v6/device/player/start, even though both send a PlayerReportsProto.
     */
    override fun postPlayerEndReport(
        @Body proto: PlayerReportsProto,
    ): Completable = service.postPlayerReport(proto).onErrorResumeNext { it.toErrorCompletable() }

    override fun postPlayerStartReport(proto: PlayerReportsProto): Completable =
        service.postPlayerStartReport(proto).onErrorResumeNext { it.toErrorCompletable() }
}

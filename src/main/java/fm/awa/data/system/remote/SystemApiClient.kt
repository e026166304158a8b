/*
 * Exposes system endpoints through a Retrofit service and serves the megaphone fetch as a
 * MegaphoneSource. Errors from that fetch are passed through the inherited toErrorSingle
 * conversion.
 */
package fm.awa.data.system.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.megaphone.MegaphoneSource
import fm.awa.data.proto.LogsProto
import fm.awa.data.proto.MegaphoneProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class SystemApiClient(context: Context, private val service: Service) :
    BaseRemoteErrorHandler(context),
    MegaphoneSource {

    /**
     * Builds the Service implementation from the given Retrofit instance, so callers need only
     * supply Retrofit.
     */
    constructor(context: Context, retrofit: Retrofit) :
        this(context, retrofit.create(Service::class.java))

    interface Service {

        // The id, target and quality values are each substituted into their own path segment of
        // the URL.
        @POST("/v4/spamfilter/playlist/{id}/{target}/{quality}")
        fun postPlaylistQuality(
            @Path("id") playlistId: String,
            @Path("target") target: String,
            @Path("quality") quality: Int
        ): Completable

        /**
         * Megaphone
         */
        @GET("/v4/info")
        fun getMegaphone(): Single<MegaphoneProto>

        @POST("/v4/log")
        fun postLog(@Body proto: LogsProto): Completable
    }

    /**
     * Each read of this property creates a new request Single. Any upstream error is replaced by
     * the Single that toErrorSingle returns for it.
     */
    override val megaphone: Single<MegaphoneProto>
        get() = service.getMegaphone()
            .onErrorResumeNext { it.toErrorSingle() }
}

/*
 * Downloads an encrypted m4a file for a track as a streamed body. It wraps a Retrofit service and
 * sends its errors through the inherited toErrorSingle.
 */
package fm.awa.data.offline.remote

import android.content.Context

import app.module.data.network.BaseRemoteErrorHandler
import app.offline.api.TrackDownloadApi

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

class TrackDownloadApiClient(context: Context, private val service: TrackDownloadApiClient.Service): BaseRemoteErrorHandler(context), TrackDownloadApi {
    /**
     * Builds the Service from a Retrofit instance for callers that have no Service yet.
     */
    constructor(context: Context, retrofit: Retrofit): this(context, retrofit.create(Service::class.java))

    /**
     * For example, downloadM4a("t1", "v", 5) requests /t1/v/offline.v2.m4a?encrypted=1&rate=5.
     */
    override fun downloadM4a(trackId: String, m4aVersion: String, rate: Int): Single<ResponseBody> {
        return service.downloadM4a(trackId, m4aVersion, rate)
                .onErrorResumeNext { it.toErrorSingle() }
    }

    interface Service {
        /**
         * The leading slash resolves against the host root and drops any path in the base URL. The
         * rate query is added after the fixed encrypted parameter.
         */
        @GET("/{trackId}/{m4aVersion}/offline.v2.m4a?encrypted=1")
        @Streaming
        fun downloadM4a(@Path("trackId") trackId: String, @Path("m4aVersion") m4aVersion: String, @Query("rate") rate: Int): Single<ResponseBody>
    }
}

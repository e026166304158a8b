/*
 * Requests interstitial news as an InterstitialNewsProto over Retrofit. Any failure is replaced by
 * the error Single from the inherited BaseRemoteErrorHandler.
 */
package fm.awa.data.interstitial.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import f.a.e.interstitial.api.InterstitialNewsApi
import fm.awa.data.proto.InterstitialNewsProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET

class InterstitialApiClient(context: Context, private val service: Service) :
        BaseRemoteErrorHandler(context), InterstitialNewsApi {

    interface Service {
        /**
         * The leading slash makes Retrofit resolve this path from the host root of the base URL,
         * so any path segments in the base URL are dropped.
         */
        @GET("/v4/interstitials")
        fun get(): Single<InterstitialNewsProto>
    }

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun get(): Single<InterstitialNewsProto> =
            service.get().onErrorResumeNext { it.toErrorSingle() }

}

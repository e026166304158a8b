/*
 * Sends a PUT for an acrId through a Retrofit service and returns the result as the Completable
 * that DistributionRequestProvider expects. The secondary constructor builds the Service from a
 * Retrofit instance, or a Service can be passed in directly.
 */
package fm.awa.data.music_recognition.remote

import android.content.Context

import app.module.data.network.BaseRemoteErrorHandler
import app.music.recognition2.DistributionRequestProvider

import io.reactivex.rxjava3.core.Completable

import retrofit2.Retrofit
import retrofit2.http.PUT
import retrofit2.http.Path

class ACRApiClient(
    context: Context,
    private val service: Service
) : BaseRemoteErrorHandler(context), DistributionRequestProvider {
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun putDistributionRequest(acrId: String): Completable {
        // Failures pass through the base handler's toErrorCompletable rather than reaching callers
        // unchanged.
        return service.putDistributionRequest(acrId)
            .onErrorResumeNext { it.toErrorCompletable() }
    }

    interface Service {

        /**
         * The acrId fills the path segment, and the request has no body.
         */
        @PUT("/v4/acrs/{acrId}")
        fun putDistributionRequest(@Path("acrId") acrId: String): Completable
    }
}

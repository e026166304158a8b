/*
 * Asks the remote API whether a track is available on TikTok and gives the answer as a
 * Completable. The Retrofit Service does a GET on /v4/tiktoks/{id}, and the chained calls turn its
 * result into a Completable, with an ApiErrorCompletableMapper built from this client passed in.
 */
package fm.awa.data.external.remote

import android.content.Context

import app.core.data.external.source.ApiErrorCompletableMapper
import app.core.data.external.source.ExternalAvailabilityApi
import app.core.data.api.client.BaseClient

import fm.awa.data.proto.IdProto

import g.b.B
import io.reactivex.rxjava3.core.Completable

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

class ExternalApiClient constructor(
    context: Context,
    private val service: Service
) : BaseClient(context),
    ExternalAvailabilityApi {
    /**
     * Builds the Service from the given Retrofit, so callers need not create it.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun isAvailableOnTikTok(trackId: String): Completable =
        service.isAvailableOnTikTok(trackId)
            .Ucc()
            .a(ApiErrorCompletableMapper(this))

    /**
     * Retrofit interface whose track id fills the {id} path segment.
     */
    interface Service {
        @GET("/v4/tiktoks/{id}")
        fun isAvailableOnTikTok(@Path("id") trackId: String): B<IdProto>
    }
}

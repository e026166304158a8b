/*
 * Wraps a Retrofit service that fetches an auth callback for a client app id, and routes every
 * request failure through the inherited toErrorSingle so callers receive the converted error
 * instead of the raw one.
 */
package fm.awa.data.auth.remote

import android.content.Context
import app.auth.api.AuthApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.AuthCallbackProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

class AuthApiClient : BaseRemoteErrorHandler, AuthApi {

    constructor(context: Context, service: Service) : super(context) {
        this.service = service
    }

    /**
     * Builds the Service from Retrofit and delegates to the primary constructor, which accepts any
     * Service implementation.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    private val service: Service

    override fun getAuthCallback(clientAppId: String): Single<AuthCallbackProto> =
        service.getAuthCallback(clientAppId).onErrorResumeNext { it.toErrorSingle() }

    interface Service {
        @GET("/v4/auth/{id}/callbacks")
        fun getAuthCallback(@Path("id") id: String): Single<AuthCallbackProto>
    }
}

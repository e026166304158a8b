/*
 * Sends the logout request through a Retrofit Service and exposes it as LogoutApi, replacing any
 * request error with the Completable that LogoutApiErrorHandler produces.
 */
package fm.awa.data.logout.remote

import android.content.Context

import f.a.d.O.a.LogoutApi
import f.a.d.O.a.LogoutApiErrorHandler
import f.a.d.g.c.BaseApiClient

import io.reactivex.rxjava3.core.Completable

import retrofit2.Retrofit
import retrofit2.http.POST

class LogoutApiClient constructor(
    context: Context,
    @JvmField val service: Service
) : BaseApiClient(context), LogoutApi {

    /**
     * Lets Retrofit generate the Service implementation from the annotated interface below.
     */
    constructor(context: Context, retrofit: Retrofit) : this(
        context,
        retrofit.create(Service::class.java)
    )

    override fun postLogout(): Completable {
        val result = service.postLogout()
        return result.onErrorResumeNext(LogoutApiErrorHandler(this@LogoutApiClient))
    }

    interface Service {
        @POST("/v4/logout")
        fun postLogout(): Completable
    }

}

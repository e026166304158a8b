/*
 * Sends a bodyless POST to the v5 logout endpoint and reroutes any failure through the inherited
 * toErrorCompletable.
 */
package fm.awa.data.login_v5.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.user.api.LogoutApi
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.http.POST

class LogoutApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), LogoutApi {

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    /**
     * No request data is passed, and the Completable simply completes on success.
     */
    override fun logout(): Completable {
        return service.logout()
            .onErrorResumeNext { it.toErrorCompletable() }
    }

    interface Service {
        @POST("/v5/logout")
        fun logout(): Completable
    }
}

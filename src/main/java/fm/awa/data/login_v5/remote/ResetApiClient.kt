/*
 * Posts a password-reset request for the given email, wrapped in a UserEmailProto body, to the v5
 * reset endpoint and reports the outcome as a Completable.
 */
package fm.awa.data.login_v5.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.user.api.AccountActionApi
import fm.awa.data.proto.UserEmailProto
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

internal class ResetApiClient(context: Context, private val service: Service) :
    BaseRemoteErrorHandler(context),
    AccountActionApi {
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun sendResetPassword(email: String?): Completable =
        UserEmailProto.Builder()
            .email(email)
            .build()
            .let(service::postResetPassword)
            .onErrorResumeNext { it.toErrorCompletable() }

    internal interface Service {
        @POST("/v5/reset_password_request")
        fun postResetPassword(@Body body: UserEmailProto): Completable
    }
}

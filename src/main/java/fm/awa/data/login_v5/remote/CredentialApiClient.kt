/*
 * Updates the login email or password through PUT requests to the v5 login endpoints. Each method
 * builds a proto from its arguments, sends it through the Retrofit Service and reroutes any
 * failure through the inherited toErrorCompletable, and success carries no response data.
 */
package fm.awa.data.login_v5.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.user.api.UserActionApi
import fm.awa.data.proto.UserLoginProto
import fm.awa.data.proto.UserPasswordUpdateProto
import io.reactivex.rxjava3.core.Completable
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.PUT

class CredentialApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), UserActionApi {

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {

        @PUT("/v5/login/email")
        fun putLoginEmail(@Body params: UserLoginProto): Completable

        @PUT("/v5/login/password")
        fun putLoginPassword(@Body params: UserPasswordUpdateProto): Completable
    }

    /**
     * The email goes into the proto's id field alongside the password. Null arguments are handed
     * to the proto builder as they are, so what a null produces depends on the generated proto.
     */
    override fun updateEmail(email: String?, password: String?): Completable {
        return service.putLoginEmail(
            UserLoginProto.Builder()
                .id(email)
                .password(password)
                .build()
        )
            .onErrorResumeNext { it.toErrorCompletable() }
    }

    /**
     * The email again fills id, and both the current and the new password travel in the same
     * request.
     */
    override fun updatePassword(email: String?, currentPassword: String?, newPassword: String?): Completable {
        return service.putLoginPassword(
            UserPasswordUpdateProto.Builder()
                .id(email)
                .currentPassword(currentPassword)
                .newPassword(newPassword)
                .build()
        )
            .onErrorResumeNext { it.toErrorCompletable() }
    }
}

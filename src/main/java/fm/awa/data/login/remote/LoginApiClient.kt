/*
 * Fetches the logged-in user from the login endpoint for callers of LoginApi, and passes any
 * failure to a login-specific error handler. Retrofit builds the Service, and login() adds the
 * handler to the Single it returns.
 */
package fm.awa.data.login.remote

import android.content.Context

import f.a.d.N.a.LoginApi
import f.a.d.N.a.LoginApiErrorHandler
import f.a.d.g.c.BaseApiClient

import fm.awa.data.proto.UserAuthDataProto
import fm.awa.data.proto.UserLoginCodeProto
import fm.awa.data.proto.UserProto

import io.reactivex.rxjava3.core.Single

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class LoginApiClient constructor(
    context: Context,
    @JvmField val service: Service
) : BaseApiClient(context), LoginApi {

    /**
     * Lets Retrofit generate the Service implementation from the annotated interface below.
     */
    constructor(context: Context, retrofit: Retrofit) : this(
        context,
        retrofit.create(Service::class.java)
    )

    override fun login(): Single<UserProto> {
        val result = service.getLogin()
        // On failure, the stream continues with whatever Single the handler, given this client,
        // supplies in place of the raw error.
        return result.onErrorResumeNext(LoginApiErrorHandler(this@LoginApiClient))
    }

    interface Service {
        @GET("/v4/login")
        fun getLogin(): Single<UserProto>

        @POST("/v4/login/tv/code")
        fun postInquiryActivated(@Body p0: UserLoginCodeProto): Single<UserAuthDataProto>
    }

}

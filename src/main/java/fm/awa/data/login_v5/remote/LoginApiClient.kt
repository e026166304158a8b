/*
 * Logs a user in against the v5 login endpoints with credentials from Google, Facebook, Twitter,
 * email and password, or Apple, each call returning a UserProto. Every public method maps one set
 * of credentials to its request proto, posts it through one Service call and reroutes failures
 * through the inherited toErrorSingle. The interface method names do not name the provider, so the
 * code maps getUserInfo to Google, registerDevice to Facebook, signIn to Twitter, login to email
 * and fetchByName to Apple.
 */
package fm.awa.data.login_v5.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.user.api.UserProfileApi
import fm.awa.data.proto.UserLoginAppleProto
import fm.awa.data.proto.UserLoginCodeProto
import fm.awa.data.proto.UserLoginFacebookProto
import fm.awa.data.proto.UserLoginGoogleProto
import fm.awa.data.proto.UserLoginProto
import fm.awa.data.proto.UserLoginTwitterProto
import fm.awa.data.proto.UserProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class LoginApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), UserProfileApi {

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    /**
     * Google login sends only the ID token.
     */
    override fun getUserInfo(idToken: String?): Single<UserProto> {
        return service.loginByGoogle(
            UserLoginGoogleProto.Builder()
                .idToken(idToken)
                .build()
        )
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Facebook login: userId, accessToken and expirationDate fill the proto's id, access_token and
     * expiration_date fields.
     */
    override fun registerDevice(userId: String?, accessToken: String?, expirationDate: Long): Single<UserProto> {
        return service.loginByFacebook(
            UserLoginFacebookProto.Builder()
                .id(userId)
                .access_token(accessToken)
                .expiration_date(expirationDate)
                .build()
        )
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Twitter login: the four arguments fill id, screen_name, auth_token and auth_token_secret, in
     * that order.
     */
    override fun signIn(
        userId: String?,
        screenName: String?,
        authToken: String?,
        authTokenSecret: String?
    ): Single<UserProto> {
        return service.loginByTwitter(
            UserLoginTwitterProto.Builder()
                .id(userId)
                .screen_name(screenName)
                .auth_token(authToken)
                .auth_token_secret(authTokenSecret)
                .build()
        )
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Email login: the email is sent as the proto's id together with the password.
     */
    override fun login(email: String?, password: String?): Single<UserProto> {
        return service.loginByEmail(
            UserLoginProto.Builder()
                .id(email)
                .password(password)
                .build()
        )
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Apple login sends only the authorization code.
     */
    override fun fetchByName(authorizationCode: String?): Single<UserProto> {
        return service.loginByApple(
            UserLoginAppleProto.Builder()
                .authorizationCode(authorizationCode)
                .build()
        )
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Each endpoint takes its proto as the POST body and yields the user record on success.
     */
    interface Service {

        @POST("/v5/login/google")
        fun loginByGoogle(@Body params: UserLoginGoogleProto): Single<UserProto>

        @POST("/v5/login/facebook")
        fun loginByFacebook(@Body params: UserLoginFacebookProto): Single<UserProto>

        @POST("/v5/login/twitter")
        fun loginByTwitter(@Body params: UserLoginTwitterProto): Single<UserProto>

        @POST("/v5/login/email")
        fun loginByEmail(@Body params: UserLoginProto): Single<UserProto>

        @POST("/v5/login/apple")
        fun loginByApple(@Body params: UserLoginAppleProto): Single<UserProto>

        @POST("/v5/login/code")
        fun loginByCode(@Body params: UserLoginCodeProto): Single<UserProto>
    }
}

/*
 * Fetches a user record from the v5 authorize endpoints, either by user id or by refresh token.
 * Each method wraps its argument in the matching request proto, posts it through the Retrofit
 * Service and reroutes any failure through the inherited toErrorSingle, so callers receive the
 * error that mapping produces.
 */
package fm.awa.data.login_v5.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.user.api.UserApi
import fm.awa.data.proto.AssignRefreshTokenProto
import fm.awa.data.proto.AuthRequestProto
import fm.awa.data.proto.UserProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class AuthorizeApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), UserApi {

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun fetchUser(userId: String): Single<UserProto> {
        // Only the user id is sent, to the assign endpoint, and the UserProto from the response is
        // passed on unchanged.
        return service.assign(
            AssignRefreshTokenProto.Builder()
                .userId(userId)
                .build()
        )
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Same flow as fetchUser, but the request carries the refresh token and goes to /v5/authorize.
     */
    override fun fetchUserByToken(refreshToken: String): Single<UserProto> {
        return service.authorize(
            AuthRequestProto.Builder()
                .refreshToken(refreshToken)
                .build()
        )
            .onErrorResumeNext { it.toErrorSingle() }
    }

    interface Service {

        @POST("/v5/authorize/assign")
        fun assign(@Body params: AssignRefreshTokenProto): Single<UserProto>

        @POST("/v5/authorize")
        fun authorize(@Body params: AuthRequestProto): Single<UserProto>
    }
}

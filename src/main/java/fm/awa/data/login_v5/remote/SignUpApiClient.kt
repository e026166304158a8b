/*
 * Calls the v5 signup endpoint with no request body and returns the resulting UserProto as a
 * Single, routing any error through the inherited error handler.
 */
package fm.awa.data.login_v5.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.user.api.SignUpApi
import fm.awa.data.proto.UserProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.POST

internal class SignUpApiClient(context: Context, private val service: Service) :
    BaseRemoteErrorHandler(context),
    SignUpApi {
    /**
     * Retrofit builds the Service implementation from the annotated interface.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun signUp(): Single<UserProto> = service.signUp().onErrorResumeNext { it.toErrorSingle() }

    internal interface Service {
        @POST("/v5/signup")
        fun signUp(): Single<UserProto>
    }
}

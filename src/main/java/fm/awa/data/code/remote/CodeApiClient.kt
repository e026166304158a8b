/*
 * Talks to the login-code endpoints through a Retrofit Service and reports failures through the
 * inherited BaseRemoteErrorHandler. activateDevice posts the given proto, and any error is
 * replaced by the Completable that toErrorCompletable builds.
 */
package fm.awa.data.code.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.login.code.api.LoginCodeApi
import fm.awa.data.proto.UserLoginCodeProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class CodeApiClient(context: Context, val codeService: Service) :
    BaseRemoteErrorHandler(context),
    LoginCodeApi {

  /**
   * Lets callers pass a Retrofit instance, which builds the Service proxy from its annotations.
   */
  constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

  override fun activateDevice(proto: UserLoginCodeProto): Completable =
      codeService
          .postActivationCode(proto)
          .onErrorResumeNext { e ->
            e.toErrorCompletable()
          }

  interface Service {
    @POST("/v4/code")
    fun postLoginCode(): Single<UserLoginCodeProto>

    @POST("/v4/code/activate")
    fun postActivationCode(@Body proto: UserLoginCodeProto): Completable
  }
}

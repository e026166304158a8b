/*
 * Sends an email-validation request to the backend by wrapping the address in a UserEmailProto and
 * POSTing it through a Retrofit Service. Any failure is converted by toErrorSingle, from the
 * error-handling base class.
 */
package fm.awa.data.validation.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.validation.api.ValidationApi
import fm.awa.data.proto.UserEmailProto
import fm.awa.data.proto.ValidationResultProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class ValidationApiClient(
    context: Context,
    @JvmField val service: Service
) : BaseRemoteErrorHandler(context), ValidationApi {
    /**
     * Lets callers pass a Retrofit instance, which creates the Service implementation.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        @POST("/v5/validation/email")
        fun postValidateEmail(@Body proto: UserEmailProto): Single<ValidationResultProto>
    }

    override fun validateEmail(email: String): Single<ValidationResultProto> {
        // Failures from the call continue as the Single returned by toErrorSingle, not the raw
        // network error.
        return service.postValidateEmail(UserEmailProto.Builder().email(email).build())
            .onErrorResumeNext { it.toErrorSingle() }
    }
}

/*
 * Implements ParseApi by combining a Retrofit service with Parse SDK calls. Both email operations
 * build an EmailInfo and send it with one PUT to /v1/users/email, each attaching its own error
 * mapper built from this client. User lookup, login and logout go through Parse instead and are
 * adapted to RxJava types through RxHelpers. The secondary constructor creates the Service from a
 * Retrofit instance, so callers can pass either.
 */
package fm.awa.data.parse.remote

import android.content.Context

import app.core.data.api.client.BaseParseApiClient
import app.core.data.parse.ParseTasks
import app.core.data.parse.remote.ChangeEmailErrorMapper
import app.core.data.parse.remote.ParseApi
import app.core.data.parse.remote.UpdateEmailErrorMapper
import app.core.data.parse.remote.UserSubscribe
import app.core.data.rx.RxHelpers

import com.parse.ParseUser

import fm.awa.data.parse.dto.EmailInfo

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.PUT

import retrofit2.Retrofit

class ParseApiClient(context: Context, private val service: Service) : BaseParseApiClient(context), ParseApi {
    constructor(
        context: Context,
        retrofit: Retrofit
    ) : this(
        context,
        retrofit.create(Service::class.java)
    )

    // The password is kept: the current one is also sent as the new one.
    override fun updateEmail(username: String, email: String, currentPassword: String): Completable {
        return service.putEmailAndPassword(EmailInfo(username, email, currentPassword, currentPassword))
            .a(UpdateEmailErrorMapper(this))
    }

    /**
     * Sends both passwords as given; apart from that, the only difference from updateEmail is
     * which error mapper is attached.
     */
    override fun changeEmailAndPassword(username: String, email: String, currentPassword: String, newPassword: String): Completable {
        return service.putEmailAndPassword(EmailInfo(username, email, currentPassword, newPassword))
            .a(ChangeEmailErrorMapper(this))
    }

    /**
     * Nothing runs until subscription, because Single.create defers to UserSubscribe's subscribe
     * callback.
     */
    override fun getUser(awaAuthId: String): Single<ParseUser> {
        val single = Single.create(UserSubscribe(awaAuthId))

        return RxHelpers.wrapSingle(single)
    }

    override fun logIn(email: String, password: String): Completable {
        val task = ParseUser.logInInBackground(email, password)

        return RxHelpers.toCompletable(ParseTasks.toRx(task))
    }

    override fun logout(): Completable {
        val task = ParseUser.logOutInBackground()

        return RxHelpers.toCompletable(ParseTasks.toRx(task))
    }

    interface Service {
        @PUT("/v1/users/email")
        fun putEmailAndPassword(@Body emailInfo: EmailInfo): Completable
    }
}

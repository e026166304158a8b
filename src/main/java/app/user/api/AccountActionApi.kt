package app.user.api

import io.reactivex.rxjava3.core.Completable

interface AccountActionApi {
    /**
     * email is nullable; the call emits no value, only completion or an error.
     */
    fun sendResetPassword(email: String?): Completable
}

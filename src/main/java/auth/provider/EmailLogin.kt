/*
 * Signs in with an email and password, reporting only completion or failure.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface EmailLogin {
    fun loginByEmail(email: String, password: String): Completable
}

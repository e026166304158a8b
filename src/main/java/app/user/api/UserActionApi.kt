/*
 * Password and email updates with nullable arguments, each signalling only completion or an error.
 */
package app.user.api

import io.reactivex.rxjava3.core.Completable

interface UserActionApi {
    fun updatePassword(email: String?, currentPassword: String?, newPassword: String?): Completable

    fun updateEmail(email: String?, password: String?): Completable
}

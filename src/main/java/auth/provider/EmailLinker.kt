/*
 * Links email-and-password credentials to the current account as a Completable.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface EmailLinker {
    fun linkByEmail(email: String, password: String): Completable
}

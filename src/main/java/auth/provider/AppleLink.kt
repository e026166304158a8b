/*
 * Declares linking the account to Apple with an authorization code.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface AppleLink {
    fun linkByApple(authorizationCode: String): Completable
}

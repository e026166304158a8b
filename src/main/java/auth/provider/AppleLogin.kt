/*
 * Signs in with an Apple authorization code, reporting only completion or failure.
 */
package auth.provider

import io.reactivex.rxjava3.core.Completable

interface AppleLogin {
    fun loginByApple(authorizationCode: String): Completable
}

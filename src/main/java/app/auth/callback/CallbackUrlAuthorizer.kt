/*
 * Asks, asynchronously, whether a client app may use a given callback URL.
 */
package app.auth.callback

import io.reactivex.rxjava3.core.Single

interface CallbackUrlAuthorizer {
    fun isCallbackAllowed(clientAppId: String, callbackUrl: String): Single<Boolean>
}

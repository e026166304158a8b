/*
 * Contract for registering a token string, returned as a Completable.
 */
package app.messaging.action

import io.reactivex.rxjava3.core.Completable

internal interface DeviceTokenRegistrar {
    fun register(token: String): Completable
}

/*
 * Registers a push device token and reports the outcome as a Completable.
 */
package app.localmessage

import io.reactivex.rxjava3.core.Completable

interface DeviceTokenRegistration {
    fun registerDeviceToken(token: String): Completable
}

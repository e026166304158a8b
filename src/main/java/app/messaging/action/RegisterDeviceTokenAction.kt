/*
 * Contract for registering the stored device token as a Completable.
 */
package app.messaging.action

import io.reactivex.rxjava3.core.Completable

interface RegisterDeviceTokenAction {
    operator fun invoke(): Completable
}

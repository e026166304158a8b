/*
 * Reads the device token from DeviceTokenSource and passes each emitted token to
 * DeviceTokenRegistration. When the source emits nothing, no registration call is made.
 */
package app.messaging.action

import app.localmessage.DeviceTokenRegistration
import app.localmessage.DeviceTokenSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

/**
 * Registers the stored device token.
 */
internal class RegisterDeviceTokenActionImpl(
    private val remoteMessageCommand: DeviceTokenRegistration,
    private val remoteMessageQuery: DeviceTokenSource,
) : RegisterDeviceTokenAction {

    override fun invoke(): Completable {
        // An error from the token source skips registration and reaches the subscriber.
        return remoteMessageQuery.deviceToken.flatMapCompletable { registerDeviceToken(it) }
    }

    private fun registerDeviceToken(token: String): CompletableSource {
        return remoteMessageCommand.registerDeviceToken(token)
    }
}

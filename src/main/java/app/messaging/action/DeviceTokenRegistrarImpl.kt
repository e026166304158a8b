/*
 * Forwards each token unchanged to DeviceTokenRegistration and returns its Completable as it is,
 * so errors and threading come from that call.
 */
package app.messaging.action

import app.localmessage.DeviceTokenRegistration
import io.reactivex.rxjava3.core.Completable

internal class DeviceTokenRegistrarImpl(
    private val remoteMessageCommand: DeviceTokenRegistration,
) : DeviceTokenRegistrar {

    override fun register(token: String): Completable {
        return remoteMessageCommand.registerDeviceToken(token)
    }
}

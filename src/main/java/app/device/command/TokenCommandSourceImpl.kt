/*
 * Runs the access token sync by returning DeviceAccessTokenSync.syncDeviceAccessToken, whose
 * completion or error reaches the caller unchanged.
 */
package app.device.command

import app.device.DeviceAccessTokenSync
import io.reactivex.rxjava3.core.Completable

class TokenCommandSourceImpl(private val deviceAccessTokenCommand: DeviceAccessTokenSync) : TokenCommandSource {

    override operator fun invoke(): Completable
            = deviceAccessTokenCommand.syncDeviceAccessToken()
}

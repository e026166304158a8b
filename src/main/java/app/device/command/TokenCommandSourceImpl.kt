package app.device.command

import app.device.DeviceAccessTokenSync
import g.a.u.b.c_2

class TokenCommandSourceImpl(private val deviceAccessTokenCommand: DeviceAccessTokenSync) : TokenCommandSource {

    /**
     * Returns the sync call's result unchanged, with no retry or extra wrapping.
     */
    override operator fun invoke(): c_2
            = deviceAccessTokenCommand.syncDeviceAccessToken()
}

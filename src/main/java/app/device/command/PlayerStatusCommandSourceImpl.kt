package app.device.command

import app.device.DevicePlayerStatusSync
import g.a.u.b.c_2

class PlayerStatusCommandSourceImpl(private val devicePlayerStatusCommand: DevicePlayerStatusSync) : PlayerStatusCommandSource {
    /**
     * Returns the sync call's result unchanged, with no retry or extra wrapping.
     */
    override operator fun invoke(): c_2
            = devicePlayerStatusCommand.syncDevicePlayerStatus()
}

/*
 * Runs the player status sync as a command: invoking returns the DevicePlayerStatusSync
 * Completable, so its completion and errors reach the caller directly.
 */
package app.device.command

import app.device.DevicePlayerStatusSync
import io.reactivex.rxjava3.core.Completable

class PlayerStatusCommandSourceImpl(private val devicePlayerStatusCommand: DevicePlayerStatusSync) : PlayerStatusCommandSource {
    override operator fun invoke(): Completable
            = devicePlayerStatusCommand.syncDevicePlayerStatus()
}

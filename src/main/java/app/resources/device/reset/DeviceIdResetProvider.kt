/*
 * Clears the device session as a Completable: nothing runs until a subscription, and then
 * clearSession runs on the io scheduler once for each subscription.
 */
package app.resources.device.reset

import app.device.DeviceSessionReset
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DeviceIdResetProvider(
    val deviceIdCommand: DeviceSessionReset
) : DeviceIdResetSource {
    override fun invoke(): Completable = Completable.fromAction {
        deviceIdCommand.clearSession()
    }.subscribeOn(Schedulers.io())
}

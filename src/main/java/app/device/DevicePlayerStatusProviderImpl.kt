/*
 * Relays the injected source's status stream unchanged, so every value and error it emits reaches
 * observers as it is.
 */
package app.device

import app.device.model.DevicePlayerStatus
import app.device.repository.DevicePlayerStatusSource

import io.reactivex.rxjava3.core.Flowable

internal class DevicePlayerStatusProviderImpl(
    private val devicePlayerStatusRepository: DevicePlayerStatusSource
) : DevicePlayerStatusProvider {

    override fun observeDevicePlayerStatus(): Flowable<DevicePlayerStatus> {
        return devicePlayerStatusRepository.observeStatus()
    }
}

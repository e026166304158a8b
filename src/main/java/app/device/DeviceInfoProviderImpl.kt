/*
 * Passes each call straight through to the injected identifier provider, adding no caching,
 * mapping or scheduling.
 */
package app.device

import app.device.model.DeviceId
import app.device.repository.DeviceIdProvider

import io.reactivex.rxjava3.core.Flowable

class DeviceInfoProviderImpl(private val memoryClient: DeviceIdProvider) : DeviceInfoProvider {
    override fun observeDeviceInfo(): Flowable<DeviceId> {
        return memoryClient.observeDeviceId()
    }
}

package app.device

import app.device.model.DeviceId
import app.device.repository.DeviceIdProvider

import g.a.u.b.j_2

class DeviceInfoProviderImpl(private val memoryClient: DeviceIdProvider) : DeviceInfoProvider {
    override fun observeDeviceInfo(): j_2<DeviceId> {
        // Returns the memory client's stream as is, adding no operators.
        return memoryClient.observeDeviceId()
    }
}

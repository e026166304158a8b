package app.device

import app.device.model.DevicePlayerStatus
import app.device.repository.DevicePlayerStatusSource

import g.a.u.b.j_2

public class DevicePlayerStatusProviderImpl(
    private val devicePlayerStatusRepository: DevicePlayerStatusSource
) : DevicePlayerStatusProvider {

    override fun observeDevicePlayerStatus(): j_2<DevicePlayerStatus> {
        // This reads from the same source type that DevicePlayerStatusSyncImpl writes to through
        // updateStatus.
        return devicePlayerStatusRepository.observeStatus()
    }
}

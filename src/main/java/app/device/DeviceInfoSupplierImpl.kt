/*
 * Answers each lookup by delegating directly to the injected repository, without caching the
 * result.
 */
package app.device

import app.device.model.DeviceInfo
import app.device.repository.DeviceInfoProvider

internal class DeviceInfoSupplierImpl(
    private val deviceInfoRepository: DeviceInfoProvider
) : DeviceInfoSupplier {

    override fun get(): DeviceInfo {
        return deviceInfoRepository.get()
    }
}

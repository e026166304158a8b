/*
 * The full device config contract: observe, save, check, read and the staff-only remove, all
 * synchronous except the update stream.
 */
package app.deviceconfig.repository

import fm.awa.data.device_config.dto.DeviceConfig
import io.reactivex.rxjava3.core.Flowable

interface DeviceConfigRepository {
    fun observeConfig(): Flowable<DeviceConfig>
    fun save(config: DeviceConfig)
    fun hasConfig(): Boolean
    fun get(): DeviceConfig?
    @Deprecated("Never use this method except for staff mode command")
    fun remove()
}

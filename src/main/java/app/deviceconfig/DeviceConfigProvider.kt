/*
 * Read-only access to device config: a stream of updates and a current snapshot that may be null.
 */
package app.deviceconfig

import fm.awa.data.device_config.dto.DeviceConfig
import io.reactivex.rxjava3.core.Flowable

interface DeviceConfigProvider {
    fun observeConfig(): Flowable<DeviceConfig>
    fun get(): DeviceConfig?
}

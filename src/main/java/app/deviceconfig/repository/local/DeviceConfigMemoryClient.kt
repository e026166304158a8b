/*
 * Holds the most recently saved config in a plain field; it is null until the first save().
 */
package app.deviceconfig.repository.local

import fm.awa.data.device_config.dto.DeviceConfig

class DeviceConfigMemoryClient {

    private var config: DeviceConfig? = null

    fun get(): DeviceConfig? = config

    fun save(config: DeviceConfig) {
        this.config = config
    }
}

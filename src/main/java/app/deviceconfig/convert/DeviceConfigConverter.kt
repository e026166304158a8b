/*
 * Maps between the DeviceConfig DTO and its stored JSON text wrapper; reading may yield null.
 */
package app.deviceconfig.convert

import app.deviceconfig.json.DeviceConfigJson
import fm.awa.data.device_config.dto.DeviceConfig

interface DeviceConfigConverter {
    fun fromJson(json: DeviceConfigJson): DeviceConfig?
    fun toJson(deviceConfig: DeviceConfig): DeviceConfigJson
}

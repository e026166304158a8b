/*
 * Bridges DeviceConfig to the JSON store through the converter. save serializes the config and
 * then stores it, while get loads the stored text and parses it, yielding null for blank or
 * unparsable text.
 */
package app.deviceconfig.repository.local

import app.deviceconfig.convert.DeviceConfigConverter
import app.deviceconfig.repository.DeviceConfigJsonRepository
import fm.awa.data.device_config.dto.DeviceConfig

internal class DeviceConfigPrefsClient(
    private val deviceConfigJsonRepository: DeviceConfigJsonRepository,
    private val deviceConfigConverter: DeviceConfigConverter
) {

    fun get(): DeviceConfig? =
            deviceConfigConverter.fromJson(deviceConfigJsonRepository.get())

    fun save(config: DeviceConfig) {
        deviceConfigJsonRepository.save(deviceConfigConverter.toJson(config))
    }
}

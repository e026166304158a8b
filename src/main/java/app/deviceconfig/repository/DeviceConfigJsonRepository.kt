/*
 * Stores and returns device config as a raw DeviceConfigJson wrapper.
 */
package app.deviceconfig.repository

import app.deviceconfig.json.DeviceConfigJson

interface DeviceConfigJsonRepository {

    fun save(json: DeviceConfigJson)
    fun get(): DeviceConfigJson
}

/*
 * Callback contract for receiving a DeviceId whenever it changes.
 */
package app.device.repository

import app.device.model.DeviceId

interface DeviceIdListener {

    fun onDeviceIdChanged(deviceId: DeviceId)
}

/*
 * Contract that returns a DeviceInfo snapshot of the current device.
 */
package app.device.repository

import app.device.model.DeviceInfo

interface DeviceInfoProvider {

    fun get(): DeviceInfo
}

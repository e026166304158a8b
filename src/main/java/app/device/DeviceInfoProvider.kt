package app.device

import app.device.model.DeviceId

import g.a.u.b.j_2

interface DeviceInfoProvider {
    /**
     * Observes the device id over time instead of reading it once.
     */
    fun observeDeviceInfo(): j_2<DeviceId>
}

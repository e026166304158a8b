package app.device.repository

import app.device.model.DeviceId
import g.a.u.b.j_2

interface DeviceIdProvider {

    fun observeDeviceId(): j_2<DeviceId>

    fun get(): DeviceId

    /**
     * Both implementations shown always return true.
     */
    fun clear(): Boolean
}

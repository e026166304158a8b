package app.device

import app.device.model.DevicePlayerStatus

import g.a.u.b.j_2

public interface DevicePlayerStatusProvider {
    /**
     * Observes player status changes instead of returning a single snapshot.
     */
    public fun observeDevicePlayerStatus(): j_2<DevicePlayerStatus>
}

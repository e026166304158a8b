/*
 * Declares a synchronous lookup that returns the current device information.
 */
package app.device

import app.device.model.DeviceInfo

public interface DeviceInfoSupplier {
    public fun get(): DeviceInfo
}

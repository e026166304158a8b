/*
 * Declares a stream of player status values for the device.
 */
package app.device

import app.device.model.DevicePlayerStatus

import io.reactivex.rxjava3.core.Flowable

public interface DevicePlayerStatusProvider {
    public fun observeDevicePlayerStatus(): Flowable<DevicePlayerStatus>
}

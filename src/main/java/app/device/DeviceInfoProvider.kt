/*
 * Declares a stream of device identifiers that callers can observe.
 */
package app.device

import app.device.model.DeviceId

import io.reactivex.rxjava3.core.Flowable

interface DeviceInfoProvider {
    fun observeDeviceInfo(): Flowable<DeviceId>
}

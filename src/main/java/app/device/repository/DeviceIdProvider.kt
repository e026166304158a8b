/*
 * Contract for reading, observing and resetting the current DeviceId; both implementations here
 * return true from clear.
 */
package app.device.repository

import app.device.model.DeviceId
import io.reactivex.rxjava3.core.Flowable

interface DeviceIdProvider {

    fun observeDeviceId(): Flowable<DeviceId>

    fun get(): DeviceId

    fun clear(): Boolean
}

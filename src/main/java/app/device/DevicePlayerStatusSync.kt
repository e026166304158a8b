/*
 * Declares a contract for refreshing the device player status from the API.
 */
package app.device

import io.reactivex.rxjava3.core.Completable

interface DevicePlayerStatusSync {
    fun syncDevicePlayerStatus(): Completable
}

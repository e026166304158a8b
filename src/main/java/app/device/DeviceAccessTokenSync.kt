/*
 * Declares a contract for fetching the device access token and storing it.
 */
package app.device

import io.reactivex.rxjava3.core.Completable

interface DeviceAccessTokenSync {
    fun syncDeviceAccessToken(): Completable
}

/*
 * Fetches the device access token from the API on the IO scheduler and hands it to the token
 * store, telling the caller only whether the work completed or failed.
 */
package app.device

import app.device.api.DeviceApi
import app.device.repository.AccessTokenStore

import fm.awa.data.proto.DeviceAccessTokenProto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DeviceAccessTokenSyncImpl(
    private val deviceApi: DeviceApi,
    private val deviceAccessTokenRepository: AccessTokenStore
) : DeviceAccessTokenSync {
    override fun syncDeviceAccessToken(): Completable {
        return deviceApi.getAccessToken()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::saveAccessToken)
            .ignoreElement()
    }

    private fun saveAccessToken(accessToken: DeviceAccessTokenProto) {
        deviceAccessTokenRepository.saveAccessToken(accessToken)
    }
}

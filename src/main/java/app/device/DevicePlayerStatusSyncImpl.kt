/*
 * Requests the player status from the device API on the IO scheduler and writes the result into
 * the status source. The caller sees only completion or failure.
 */
package app.device

import app.device.api.DeviceApi
import app.device.repository.DevicePlayerStatusSource

import fm.awa.data.proto.PlayerStatusProto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DevicePlayerStatusSyncImpl(
    private val deviceApi: DeviceApi,
    private val devicePlayerStatusRepository: DevicePlayerStatusSource
) : DevicePlayerStatusSync {
    override fun syncDevicePlayerStatus(): Completable {
        return deviceApi.getDeviceStatus()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(::savePlayerStatus)
            .ignoreElement()
    }

    private fun savePlayerStatus(it: PlayerStatusProto) {
        devicePlayerStatusRepository.updateStatus(it)
    }
}

/*
 * Contract for pushing player status protos in and observing the resulting DevicePlayerStatus
 * stream.
 */
package app.device.repository

import app.device.model.DevicePlayerStatus
import fm.awa.data.proto.PlayerStatusProto
import io.reactivex.rxjava3.core.Flowable

internal interface DevicePlayerStatusSource {

    fun observeStatus(): Flowable<DevicePlayerStatus>

    fun updateStatus(playerStatusProto: PlayerStatusProto)
}

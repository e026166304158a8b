package app.device.repository

import app.device.model.DevicePlayerStatus
import fm.awa.data.proto.PlayerStatusProto
import g.a.u.b.j_2

/**
 * Receives player status protos and republishes them as DevicePlayerStatus values.
 */
internal interface DevicePlayerStatusSource {

    fun observeStatus(): j_2<DevicePlayerStatus>

    fun updateStatus(playerStatusProto: PlayerStatusProto)
}

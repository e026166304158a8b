package app.device.repository

import app.device.model.DevicePlayerStatus
import fm.awa.data.proto.PlayerStatusProto
import g.a.u.b.j_2
import g.a.u.k.a

internal class DevicePlayerStatusRepository :
    DevicePlayerStatusSource {

    /**
     * Each updateStatus call emits to everyone subscribed through observeStatus.
     */
    private val processor = a.i1<DevicePlayerStatus>()

    override fun observeStatus(): j_2<DevicePlayerStatus> {
        return processor.C0()
    }

    override fun updateStatus(playerStatusProto: PlayerStatusProto) {
        processor.c(
            DevicePlayerStatus(playerStatusProto.isAvailable, playerStatusProto.status.toInt())
        )
    }
}

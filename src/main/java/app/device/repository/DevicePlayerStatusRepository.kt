package app.device.repository

import app.device.model.DevicePlayerStatus
import fm.awa.data.proto.PlayerStatusProto
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

internal class DevicePlayerStatusRepository :
    DevicePlayerStatusSource {

    /**
     * Each updateStatus call emits to everyone subscribed through observeStatus.
     */
    private val processor = BehaviorProcessor.i1<DevicePlayerStatus>()

    override fun observeStatus(): Flowable<DevicePlayerStatus> {
        return processor.C0()
    }

    override fun updateStatus(playerStatusProto: PlayerStatusProto) {
        processor.c(
            DevicePlayerStatus(playerStatusProto.isAvailable, playerStatusProto.status.toInt())
        )
    }
}

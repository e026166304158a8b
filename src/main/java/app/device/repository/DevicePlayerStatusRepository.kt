/*
 * Holds the latest player status. updateStatus converts a PlayerStatusProto and emits it, and
 * observers get the most recent value followed by each later one.
 */
package app.device.repository

import app.device.model.DevicePlayerStatus
import fm.awa.data.proto.PlayerStatusProto
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

internal class DevicePlayerStatusRepository :
    DevicePlayerStatusSource {

    /**
     * The processor has no default value, so subscribers receive nothing until the first
     * updateStatus call.
     */
    private val processor = BehaviorProcessor.create<DevicePlayerStatus>()

    override fun observeStatus(): Flowable<DevicePlayerStatus> {
        // Slow subscribers drop intermediate statuses and see only the newest one.
        return processor.onBackpressureLatest()
    }

    override fun updateStatus(playerStatusProto: PlayerStatusProto) {
        processor.onNext(
            DevicePlayerStatus(playerStatusProto.isAvailable, playerStatusProto.status.toInt())
        )
    }
}

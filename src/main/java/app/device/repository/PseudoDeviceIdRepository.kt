/*
 * Supplies a random device ID. The first get hashes a fresh UUID with HashUtil.SHA256H, tags it
 * PSEUDO_ID and caches it. The cache lasts until clear drops it, and the next get then creates a
 * new ID.
 */
package app.device.repository

import app.device.model.DeviceId
import fm.awa.common.util.HashUtil
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.UUID

internal class PseudoDeviceIdRepository : DeviceIdProvider {

    private var deviceId: DeviceId? = null

    /**
     * The processor is created on the first observe and seeded with the ID from get, which creates
     * an ID if none is cached.
     */
    val processor = lazy { BehaviorProcessor.createDefault(get()) }

    override fun observeDeviceId(): Flowable<DeviceId> {
        return processor.value.onBackpressureLatest()
    }

    override fun get(): DeviceId {
        return deviceId ?: DeviceId(
            HashUtil.SHA256H(UUID.randomUUID().toString()),
            DeviceId.Source.PSEUDO_ID
        ).also {
            deviceId = it
        }
    }

    override fun clear(): Boolean {
        deviceId = null
        return true
    }
}

/*
 * Streams device player status by handing back
 * DevicePlayerStatusProvider.observeDevicePlayerStatus; every invocation calls the provider again,
 * so each caller gets whatever stream the provider returns at that moment.
 */
package app.device.query

import app.device.DevicePlayerStatusProvider
import app.device.model.DevicePlayerStatus
import io.reactivex.rxjava3.core.Flowable

class PlayerStatusQuerySourceImpl(private val devicePlayerStatusQuery: DevicePlayerStatusProvider) : PlayerStatusQuerySource {

    override operator fun invoke(): Flowable<DevicePlayerStatus>
            = devicePlayerStatusQuery.observeDevicePlayerStatus()
}

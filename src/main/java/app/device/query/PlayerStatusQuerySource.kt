/*
 * Declares a callable that streams device player status values as a Flowable.
 */
package app.device.query

import app.device.model.DevicePlayerStatus
import io.reactivex.rxjava3.core.Flowable

interface PlayerStatusQuerySource {
    operator fun invoke(): Flowable<DevicePlayerStatus>
}

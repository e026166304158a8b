/*
 * Contract invoked as a function that returns the device reset Completable.
 */
package app.resources.device.reset

import io.reactivex.rxjava3.core.Completable

interface DeviceIdResetSource {
    operator fun invoke(): Completable
}

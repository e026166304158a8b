/*
 * Declares a single removal call for device config, returned as a Completable.
 */
package app.deviceconfig

import io.reactivex.rxjava3.core.Completable

interface DeviceConfigCleaner {
    @Deprecated("Never use this method except for staff mode command")
    fun remove(): Completable
}

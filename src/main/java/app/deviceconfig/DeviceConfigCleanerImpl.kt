/*
 * Wraps the repository's remove() in a Completable that does nothing until subscribed and then
 * runs on the io scheduler. The file deletion therefore stays off the caller's thread.
 */
package app.deviceconfig

import app.deviceconfig.repository.DeviceConfigRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class DeviceConfigCleanerImpl(private val deviceConfigRepository: DeviceConfigRepository) : DeviceConfigCleaner {
    override fun remove(): Completable =
        Completable.fromAction { deviceConfigRepository.remove() }
            .subscribeOn(Schedulers.io())
}

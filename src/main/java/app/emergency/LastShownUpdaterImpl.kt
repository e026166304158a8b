/*
 * Stores a new last shown id once the Completable is subscribed, on the io scheduler. It reads the
 * current EmergencyConfig, copies it with lastShownId replaced, and saves the copy.
 */
package app.emergency

import app.emergency.repository.EmergencyConfigStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LastShownUpdaterImpl(
    private val repository: EmergencyConfigStore
) : LastShownUpdater {

    override fun updateLastShownId(id: String): Completable {
        return Completable.fromAction {
            saveLastShownId(id)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Copying the current config rather than building a new one keeps any other config fields as
     * they were.
     */
    private fun saveLastShownId(id: String) {
        val currentConfig = repository.get()
        repository.save(currentConfig.copy(lastShownId = id))
    }
}

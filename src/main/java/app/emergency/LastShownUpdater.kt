/*
 * Declares a deferred update of the last shown id, returned as a Completable.
 */
package app.emergency

import io.reactivex.rxjava3.core.Completable

interface LastShownUpdater {
    fun updateLastShownId(id: String): Completable
}

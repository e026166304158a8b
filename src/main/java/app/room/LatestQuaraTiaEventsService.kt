/*
 * Declares operations that fetch the latest events and clear them, as Completables.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface LatestQuaraTiaEventsService {
    fun fetchLatestQuaraTiaEvents(): Completable
    fun clear(): Completable
}

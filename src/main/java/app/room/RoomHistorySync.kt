/*
 * Declares a room history sync that takes an Int limit and reports completion as a Completable.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomHistorySync {
    fun syncHistory(limit: Int): Completable
}

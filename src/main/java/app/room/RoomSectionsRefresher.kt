/*
 * Contract for refreshing a room's sections, signalled by a Completable.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomSectionsRefresher {
    fun refreshSections(roomId: String): Completable
}

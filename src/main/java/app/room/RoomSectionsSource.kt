/*
 * Contract with separate fetch and sync steps for a room's sections.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomSectionsSource {
    fun fetchSections(roomId: String): Completable
    fun syncSections(roomId: String): Completable
}

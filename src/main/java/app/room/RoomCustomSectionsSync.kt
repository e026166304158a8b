/*
 * Declares a single custom sections sync reported as a Completable.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomCustomSectionsSync {
    fun sync(): Completable
}

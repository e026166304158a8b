/*
 * Contract for building a Completable that acts on one room id.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface RequestTracksAction {
    fun build(roomId: String): Completable
}

/*
 * Contract for building a Completable from a room id and a request id.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface RoomRequestAction {
    fun build(roomId: String, requestId: String): Completable
}

/*
 * Contract that takes a room id and returns a Completable for that room.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface RoomIdAction {
	fun fetchRoom(roomId: String): Completable
}

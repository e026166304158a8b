/*
 * Contract for creating a room from EditRoom.Create data, reported through a Completable.
 */
package app.editroom.action

import fm.awa.data.edit_room.dto.EditRoom
import io.reactivex.rxjava3.core.Completable

interface CreateRoomAction2 {
	fun createRoom(data: EditRoom.Create): Completable
}

/*
 * Contract for applying EditRoom.Update data to a room, returning a Completable.
 */
package app.editroom.action

import fm.awa.data.edit_room.dto.EditRoom
import io.reactivex.rxjava3.core.Completable

interface UpdateRoomAction {
	fun updateRoom(data: EditRoom.Update): Completable
}

/*
 * Implements UpdateRoomAction by forwarding the EditRoom.Update value to updateRoom on
 * EditRoomRepository and returning that Completable without added operators.
 */
package app.editroom.action

import app.editroom.EditRoomRepository
import fm.awa.data.edit_room.dto.EditRoom
import io.reactivex.rxjava3.core.Completable

internal class UpdateRoomActionImpl(
		private val editRoomCommand: EditRoomRepository
) : UpdateRoomAction {
		override fun updateRoom(editRoom: EditRoom.Update): Completable {
				return editRoomCommand.updateRoom(editRoom)
		}
}

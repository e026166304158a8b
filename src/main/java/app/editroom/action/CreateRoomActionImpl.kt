/*
 * Implements CreateRoomAction2 by passing the EditRoom.Create value straight to createRoom on
 * EditRoomRepository and returning its Completable without added operators.
 */
package app.editroom.action

import app.editroom.EditRoomRepository
import fm.awa.data.edit_room.dto.EditRoom
import io.reactivex.rxjava3.core.Completable

internal class CreateRoomActionImpl(
		private val editRoomCommand: EditRoomRepository
) : CreateRoomAction2 {
		override fun createRoom(editRoom: EditRoom.Create): Completable {
				return editRoomCommand.createRoom(editRoom)
		}
}

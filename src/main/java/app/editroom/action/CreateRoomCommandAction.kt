/*
 * Implements CreateRoomAction's build by storing the EditRoom.Create value through
 * EditRoomRepository.saveDraft rather than createRoom, returning that Completable.
 */
package app.editroom.action

import app.editroom.EditRoomRepository
import fm.awa.data.edit_room.dto.EditRoom
import io.reactivex.rxjava3.core.Completable

internal class CreateRoomCommandAction(
		private val editRoomCommand: EditRoomRepository
) : CreateRoomAction {
		override fun build(editRoom: EditRoom.Create): Completable {
				return editRoomCommand.saveDraft(editRoom)
		}
}

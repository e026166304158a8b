/*
 * Implements RoomIdAction's fetchRoom by passing the given id to archiveRoom on EditRoomRepository
 * and returning that Completable.
 */
package app.editroom.action

import app.editroom.EditRoomRepository
import io.reactivex.rxjava3.core.Completable

internal class RoomIdActionImpl(
				private val editRoomCommand: EditRoomRepository
) : RoomIdAction {
				override fun fetchRoom(roomId: String): Completable {
								return editRoomCommand.archiveRoom(roomId)
								}
				}

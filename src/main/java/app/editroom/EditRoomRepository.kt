/*
 * Declares the room editor's draft and room operations: deleting or saving a draft, and archiving,
 * creating or updating a room, each as a Completable.
 */
package app.editroom

import fm.awa.data.edit_room.dto.EditRoom
import io.reactivex.rxjava3.core.Completable

interface EditRoomRepository {
    fun deleteDraft(): Completable
    fun saveDraft(editRoom: EditRoom.Create): Completable
    fun archiveRoom(roomId: String): Completable
    fun createRoom(editRoom: EditRoom.Create): Completable
    fun updateRoom(editRoom: EditRoom.Update): Completable
}

/*
 * Contract for building a Completable from an EditRoom.Create value.
 */
package app.editroom.action

import fm.awa.data.edit_room.dto.EditRoom
import io.reactivex.rxjava3.core.Completable

interface CreateRoomAction {
    fun build(create: EditRoom.Create): Completable
}

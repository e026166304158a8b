/*
 * Declares turning an edit-room creation request into a DraftRoom.
 */
package app.editroom.mapper

import f.a.e.draft.model.DraftRoom
import fm.awa.data.edit_room.dto.EditRoom

interface EditRoomCreateMapper {
    fun toEditRoomDraft(editRoom: EditRoom.Create): DraftRoom
}

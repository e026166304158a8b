package app.editroom.state

import f.a.e.draft.model.DraftRoom
import fm.awa.data.edit_room.dto.EditRoom
import app.realm.d1

interface DraftRoomRepository {
    /**
     * Converts an EditRoom.Create into a DraftRoom and persists it.
     */
    fun saveDraft(editRoom: EditRoom.Create)
    fun get(): d1<DraftRoom>
    fun clearDrafts()
}

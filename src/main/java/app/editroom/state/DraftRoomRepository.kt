/*
 * Declares the draft-room storage contract: save a created room as a draft, read the drafts, or
 * clear them.
 */
package app.editroom.state

import f.a.e.draft.model.DraftRoom
import fm.awa.data.edit_room.dto.EditRoom
import io.realm.RealmResults

interface DraftRoomRepository {
    fun saveDraft(editRoom: EditRoom.Create)
    fun get(): RealmResults<DraftRoom>
    fun clearDrafts()
}

/*
 * Stores edit-room drafts in Realm. saveDraft turns an EditRoom.Create into a draft with the
 * mapper and upserts it inside a transaction. get queries DraftRoom rows, and clearDrafts wipes
 * the drafts.
 */
package app.editroom.state

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.editroom.mapper.EditRoomCreateMapper
import f.a.e.draft.model.DraftRoom
import f.a.e.draft.model.DraftRoomContent
import fm.awa.data.edit_room.dto.EditRoom
import io.realm.RealmResults

class DraftRoomRealmRepository constructor(
    realmUtil: RealmUtil,
    private val draftRoomConverter: EditRoomCreateMapper
) : BaseRealmRepository(realmUtil), DraftRoomRepository {

    override fun saveDraft(editRoom: EditRoom.Create) {
        val draft = draftRoomConverter.toEditRoomDraft(editRoom)
        runTransaction { it.insertOrUpdate(draft) }
    }

    override fun get(): RealmResults<DraftRoom> = queryList {
        RealmQueries.findAllById(
            it,
            "id",
            DraftRoom::class.java
        )
    }

    override fun clearDrafts() {
        runTransaction { realm ->
            realm.delete(DraftRoom::class.java)
            // Realm.delete removes objects of one class only, so the content rows need a delete of
            // their own.
            realm.delete(DraftRoomContent::class.java)
        }
    }
}

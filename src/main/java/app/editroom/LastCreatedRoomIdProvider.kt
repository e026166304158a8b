package app.editroom

import f.a.e.draft.model.DraftRoom
import app.realm.d1
import io.reactivex.rxjava3.core.Maybe

interface LastCreatedRoomIdProvider {
    /**
     * Completes empty when no room id is stored.
     */
    fun getLastCreatedRoomId(): Maybe<String>
    fun getDraftRoom(): d1<DraftRoom>
}

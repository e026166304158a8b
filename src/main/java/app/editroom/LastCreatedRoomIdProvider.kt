/*
 * Declares reads of the last created room id, which may be empty, and of stored draft rooms.
 */
package app.editroom

import f.a.e.draft.model.DraftRoom
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Maybe

interface LastCreatedRoomIdProvider {
    fun getLastCreatedRoomId(): Maybe<String>
    fun getDraftRoom(): RealmResults<DraftRoom>
}

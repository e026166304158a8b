/*
 * Contract for a stream of Realm query results holding DraftRoom objects.
 */
package editroom.queries

import f.a.e.draft.model.DraftRoom
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface EditRoomQuery {
	operator fun invoke(): Flowable<RealmResults<DraftRoom>>
}

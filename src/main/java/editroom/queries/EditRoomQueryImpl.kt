/*
 * Passes a lambda that calls getDraftRoom on LastCreatedRoomIdProvider to deferFlowable instead of
 * calling it directly, leaving the timing of the lookup to deferFlowable.
 */
package editroom.queries

import app.editroom.LastCreatedRoomIdProvider
import f.a.e.draft.model.DraftRoom
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

internal class EditRoomQueryImpl(
		private val editRoomQuery: LastCreatedRoomIdProvider
) : EditRoomQuery {
		override fun invoke(): Flowable<RealmResults<DraftRoom>> {
				return deferFlowable { editRoomQuery.getDraftRoom() }
		}
}

package editroom.queries

import f.a.e.draft.model.DraftRoom
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface EditRoomQuery {
	/**
	 * Returns a Flowable, so subscribers may receive more than one draft value.
	 */
	operator fun invoke(): Flowable<d1<DraftRoom>>
}

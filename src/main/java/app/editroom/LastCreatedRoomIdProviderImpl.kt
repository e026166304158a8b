/*
 * Serves the last created room id from its holder and the draft rooms from the draft repository,
 * with only the id read deferred to the IO scheduler.
 */
package app.editroom

import f.a.e.draft.model.DraftRoom
import app.editroom.state.DraftRoomRepository
import app.editroom.state.EditRoomSelectedContentsHolder
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class LastCreatedRoomIdProviderImpl(
    private val lastCreatedRoomIdRepository: EditRoomSelectedContentsHolder,
    private val draftRoomRepository: DraftRoomRepository
) : LastCreatedRoomIdProvider {

    /**
     * Completes empty if the holder has no value or its roomId is null.
     */
    override fun getLastCreatedRoomId(): Maybe<String> {
        return Maybe
            .fromCallable<String> {
                lastCreatedRoomIdRepository.get()?.roomId
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Queries synchronously on the calling thread. Realm results may only be used on the thread
     * that obtained them.
     */
    override fun getDraftRoom(): RealmResults<DraftRoom> {
        return draftRoomRepository.get()
    }
}

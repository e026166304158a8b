/*
 * Adapts an EditRoomSelectedContentsStore to the source interface. Observation is passed straight
 * through with no scheduler, while the one-shot read wraps the store's get in a Maybe that runs on
 * the IO scheduler.
 */
package app.editroom

import app.editroom.state.EditRoomSelectedContentsStore
import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class EditRoomSelectedContentsSourceImpl(
    private val editRoomSelectedContentsRepository: EditRoomSelectedContentsStore
) : EditRoomSelectedContentsSource {

    override fun observeSelectedContents(): Flowable<EditRoomSelectedContents> {
        return editRoomSelectedContentsRepository.observeSelectedContents()
    }

    /**
     * fromCallable completes empty when get returns null, so a missing selection yields no value
     * rather than an error.
     */
    override fun get(): Maybe<EditRoomSelectedContents> {
        return Maybe
            .fromCallable<EditRoomSelectedContents> { editRoomSelectedContentsRepository.get() }
            .subscribeOn(Schedulers.io())
    }
}

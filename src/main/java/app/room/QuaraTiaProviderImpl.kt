package app.room

import app.room.cache.store.RoomMetaSubjectStore
import app.room.model.QuaraTia
import g.a.u.b.j_2
import g.a.u.b.y
import io.reactivex.rxjava3.schedulers.Schedulers

internal class QuaraTiaProviderImpl(
        private val quaraTiaRepository: RoomMetaSubjectStore
) : QuaraTiaProvider {

    override fun observeQuaraTia(): j_2<QuaraTia> =
            quaraTiaRepository.observeSubject()

    /**
     * The store is read inside the callable and scheduled on Schedulers.io(), not when get is
     * called.
     */
    override fun get(): y<QuaraTia> =
            y
                    .fromCallable { fetchQuaraTia() }
                    .subscribeOn(Schedulers.io())

    private fun fetchQuaraTia() = quaraTiaRepository.get()
}

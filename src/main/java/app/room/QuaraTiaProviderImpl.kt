/*
 * Backs QuaraTiaProvider with a RoomMetaSubjectStore: observing hands out the store's subject
 * stream directly, while get reads the store once on the io scheduler.
 */
package app.room

import app.room.cache.store.RoomMetaSubjectStore
import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class QuaraTiaProviderImpl(
        private val quaraTiaRepository: RoomMetaSubjectStore
) : QuaraTiaProvider {

    override fun observeQuaraTia(): Flowable<QuaraTia> =
            quaraTiaRepository.subject

    /**
     * fromCallable defers the read until subscription, so every subscriber triggers its own fresh
     * store read.
     */
    override fun get(): Single<QuaraTia> =
            Single
                    .fromCallable { fetchQuaraTia() }
                    .subscribeOn(Schedulers.io())

    private fun fetchQuaraTia() = quaraTiaRepository.get()
}

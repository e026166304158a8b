package app.room

import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * QuaraTiaProviderImpl serves observeQuaraTia from the store's subject and get from a one-off
 * store read.
 */
interface QuaraTiaProvider {
    fun observeQuaraTia(): Flowable<QuaraTia>
    fun get(): Single<QuaraTia>
}

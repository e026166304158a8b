/*
 * Supplies mood chart entries as a Flowable by delegating to GenreMoodCache.
 */
package app.browse.content

import app.genre.sync.GenreMoodCache
import app.genre.comment.model.ChartEntry
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GenreMoodContentSupplierImpl(private val genreMoodContentQuery: GenreMoodCache) : GenreMoodContentSupplier {

    override operator fun invoke(): Flowable<RealmResults<ChartEntry>> {
        // The cache read is passed as a lambda, so deferFlowable decides when get() runs.
        return deferFlowable { genreMoodContentQuery.get() }
    }
}

/*
 * Hands deferFlowable a lambda that calls RankedPlaylistsProvider.get(), so invoke() does not call
 * get() directly; the resulting Flowable of RealmResults is returned as is.
 */
package app.ranked.queries

import app.resources.deferFlowable
import f.a.e.ranking.RankedPlaylistsProvider
import app.ranking.model.TrackStats
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class RankedPlaylistsQueryProvider(
        private val rankedPlaylistsQuery: RankedPlaylistsProvider
) : RankedPlaylistsQuerySource {

    override operator fun invoke(): Flowable<RealmResults<TrackStats>> {
        return deferFlowable { rankedPlaylistsQuery.get() }
    }
}

package app.ranked.queries

import app.ranking.model.TrackStats
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface RankedPlaylistsQuerySource {

    /**
     * Returns a Flowable, so callers should expect several d1 values rather than one.
     */
    operator fun invoke(): Flowable<d1<TrackStats>>
}

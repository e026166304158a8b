package app.ranked.queries

import app.ranking.model.TrackStats
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface RankedPlaylistsQuerySource {

    /**
     * Returns a Flowable, so callers should expect several RealmResults values rather than one.
     */
    operator fun invoke(): Flowable<RealmResults<TrackStats>>
}

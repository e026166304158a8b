package app.ranked.queries

import app.ranking.model.CommentGroup
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface CommentArtistsQuerySource {

    /**
     * Returns a Flowable, so a subscriber may receive several RealmResults values over time.
     */
    operator fun invoke(): Flowable<RealmResults<CommentGroup>>
}

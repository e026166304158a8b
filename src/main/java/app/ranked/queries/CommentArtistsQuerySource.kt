package app.ranked.queries

import app.ranking.model.CommentGroup
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface CommentArtistsQuerySource {

    /**
     * Returns a Flowable, so a subscriber may receive several d1 values over time.
     */
    operator fun invoke(): Flowable<d1<CommentGroup>>
}

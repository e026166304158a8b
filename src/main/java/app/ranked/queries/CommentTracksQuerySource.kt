package app.ranked.queries

import app.ranking.model.CommentDetailGroup
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface CommentTracksQuerySource {

    /**
     * A Flowable rather than a Single, so more than one d1 value may arrive.
     */
    operator fun invoke(): Flowable<d1<CommentDetailGroup>>
}

package app.ranked.queries

import app.ranking.model.CommentDetailGroup
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface CommentTracksQuerySource {

    /**
     * A Flowable rather than a Single, so more than one RealmResults value may arrive.
     */
    operator fun invoke(): Flowable<RealmResults<CommentDetailGroup>>
}

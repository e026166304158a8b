package f.a.e.o2.ranking.store

import app.data.realm.RealmQueries
import app.ranking.model.CommentDetailGroup
import app.realm.d1
import app.realm.l0

/**
 * A stateless object, so one instance serves every queryList call.
 */
object CommentTrackRankingQuery : (l0) -> d1<CommentDetailGroup> {

    /**
     * The field name "id" is passed as given to findAllById.
     */
    override fun invoke(realm: l0): d1<CommentDetailGroup> =
        RealmQueries.findAllById(realm, "id", CommentDetailGroup::class.java)
}

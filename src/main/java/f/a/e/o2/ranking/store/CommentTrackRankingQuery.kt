package f.a.e.o2.ranking.store

import app.data.realm.RealmQueries
import app.ranking.model.CommentDetailGroup
import io.realm.RealmResults
import io.realm.Realm

/**
 * A stateless object, so one instance serves every queryList call.
 */
object CommentTrackRankingQuery : (Realm) -> RealmResults<CommentDetailGroup> {

    /**
     * The singleton row is stored under the key "id".
     */
    override fun invoke(realm: Realm): RealmResults<CommentDetailGroup> =
        RealmQueries.findAllByField(realm, "key", "id", CommentDetailGroup::class.java)
}

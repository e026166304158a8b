package f.a.e.o2.ranking.store

import app.data.realm.RealmQueries
import app.ranking.model.CommentGroup
import io.realm.RealmResults
import io.realm.Realm

/**
 * A stateless object, so one instance serves every queryList call.
 */
object CommentArtistRankingQuery : (Realm) -> RealmResults<CommentGroup> {

    /**
     * The singleton row is stored under the key "id".
     */
    override fun invoke(realm: Realm): RealmResults<CommentGroup> = RealmQueries.findAllByField(realm, "key", "id", CommentGroup::class.java)
}

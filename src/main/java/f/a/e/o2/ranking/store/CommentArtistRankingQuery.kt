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
     * The field name "id" is passed as given to findAllById.
     */
    override fun invoke(realm: Realm): RealmResults<CommentGroup> = RealmQueries.findAllById(realm, "id", CommentGroup::class.java)
}

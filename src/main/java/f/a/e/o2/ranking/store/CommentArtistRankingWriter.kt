/*
 * Writes the comment artist ranking proto into Realm and reads it back through
 * CommentArtistRankingQuery. replaceCommentArtists does every write inside one runTransaction
 * block, in the order data set, user block statuses, ranking model.
 */
package f.a.e.o2.ranking.store

import app.Clock
import app.blocking.convert.UserBlockStatusConverter
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import f.a.e.ranking2.ArtistRankingConverter
import fm.awa.data.proto.CommentRankingArtistProto

class CommentArtistRankingWriter(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val userBlockStatusConverter: UserBlockStatusConverter,
    private val commentRankedArtistsConverter: ArtistRankingConverter
) : BaseRealmRepository(realmUtil), CommentArtistRankingStore {

    override fun replaceCommentArtists(proto: CommentRankingArtistProto) {
        runTransaction { realm ->

            val now = clock.millis()
            // One clock reading stamps the converted data set, which is kept because the ranking
            // converter needs it.
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now)
            insertDataSet(realm, dataSet)

            val userBlockStatuses = userBlockStatusConverter.convertAll(proto.userBlocks)
            realm.insertOrUpdate(userBlockStatuses)

            // Built last, since it takes both the data set and the block statuses written above.
            val model = commentRankedArtistsConverter.convertArtistRanking(realm, proto, dataSet, userBlockStatuses)
            realm.insertOrUpdate(model)
        }
    }

    override fun get() = queryList(CommentArtistRankingQuery)
}

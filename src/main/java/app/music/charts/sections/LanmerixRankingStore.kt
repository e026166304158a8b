/*
 * Stores and reads lanmerix ranking shelves in Realm. Saving converts the data set proto, inserts
 * it, then converts and upserts the ranking, all in one transaction. Reads match shelves by the
 * genre's translation key.
 */
package app.music.charts.sections

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.LanmerixRankingConverter
import app.library.model2.PlaylistGenre
import app.library.model2.ShelfContent
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.LanmerixRankingProto
import io.realm.RealmResults

class LanmerixRankingStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val lanmerixChartConverter: LanmerixRankingConverter
) : BaseRealmRepository(realmUtil), LanmerixRankingSource {
    override fun findRanking(id: PlaylistGenre): RealmResults<ShelfContent> = queryList {
        RealmQueries.queryAllById(it, id.translationKey, ShelfContent::class.java)
    }

    /**
     * Returns the id field of the first matching shelf, which the ranking converter fills with the
     * proto's load time, or null when no shelf matches.
     */
    override fun findRankingId(id: PlaylistGenre): Long? = queryValue {
        RealmQueries.queryFirstById(it, id.translationKey, ShelfContent::class.java)?.id
    }

    override fun saveRanking(proto: LanmerixRankingProto, dataSetProto: DataSetProto) {
        runTransaction {
            // One clock reading serves both as the data set timestamp and as the shelf position.
            val ts = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(it, dataSetProto, ts)

            insertDataSet(it, dataSet)

            val lanmerixRanking =
                lanmerixChartConverter.convertLanmerixRanking(it, proto, dataSet, ts)

            // A null ranking skips only the shelf write; the data set is still inserted.
            if (lanmerixRanking != null) {
                it.insertOrUpdate(lanmerixRanking)
            }
        }
    }
}

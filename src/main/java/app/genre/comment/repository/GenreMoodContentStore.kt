/*
 * Implements GenreMoodContentRepository on Realm. Both single-value reads take the first
 * ChartEntry under the fixed key "id" and return its rank or its score. The list read returns
 * every ChartEntry under that key. The write always inserts the converted data set, and builds and
 * stores a header model only when some image data is given.
 */
package app.genre.comment.repository

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.genre.comment.model.ChartEntry
import f.a.e.genre.topgenre.GenreHeaderConverter
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteImageVersionsProto
import io.realm.RealmResults

class GenreMoodContentStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val genreMoodContentConverter: GenreHeaderConverter,
) : BaseRealmRepository(realmUtil), GenreMoodContentRepository {

    override fun getPrimaryId(): Long? {
        // Null when no ChartEntry is stored under "id"; otherwise the first match's rank.
        return queryValue { realm ->
            RealmQueries.findFirstById(realm, "id", ChartEntry::class.java)?.rank
        }
    }

    override fun getSecondaryId(): Long? {
        return queryValue { realm ->
            RealmQueries.findFirstById(realm, "id", ChartEntry::class.java)?.score
        }
    }

    override fun getChartEntries(): RealmResults<ChartEntry> {
        return queryList {
            RealmQueries.findAllById(it, "id", ChartEntry::class.java)
        }
    }

    override fun saveMoodContents(lightDataOrNull: SiteImageVersionsProto?, darkDataOrNull: SiteImageVersionsProto?, dataSetProto: DataSetProto) {
        runTransaction { realm ->
            val timestamp = clock.millis()
            // One timestamp is shared by the data set and the header model.
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, timestamp)
            insertDataSet(realm, dataSet)

            // With both protos null, only the data set is written. With either one present, the
            // converter receives both, and one of them may still be null.
            if (lightDataOrNull != null || darkDataOrNull != null) {
                val model = genreMoodContentConverter.toGenreHeader(realm, lightDataOrNull, darkDataOrNull, dataSet, timestamp)
                realm.insertOrUpdate(model)
            }
        }
    }
}

/*
 * Stores and reads lanmerix chart shelves in Realm. Reads pass the query objects below to the base
 * class's queryList and queryValue helpers. mergeChart runs inside runTransaction: it stores the
 * converted data set first, then upserts the chart converted with that same data set and
 * timestamp.
 */
package app.music.charts.sections

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.home.convert.SiteRankingLanmerixConverter
import app.library.model2.FeaturedShelf
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingLanmerixV4Proto
import io.realm.RealmResults
import io.realm.Realm

class LanmerixChartStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val lanmerixChartContentConverter: SiteRankingLanmerixConverter,
) : BaseRealmRepository(realmUtil), LanmerixChartRepository {

    override val charts: RealmResults<FeaturedShelf>
        get() = queryList(ChartsQuery)
    override val chartId: Long?
        get() = queryValue(ChartIdQuery)

    override fun mergeChart(chartsProto: SiteRankingLanmerixV4Proto?, dataSetProto: DataSetProto) {
        // The data set is written before the null check, so a null chartsProto still leaves it
        // stored.
        runTransaction { realm ->
            val realmNow = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, realmNow)
            realm.insertDataSet(dataSet)

            if(chartsProto == null) return@runTransaction

            // A null result from the converter means nothing further is written.
            val chart = lanmerixChartContentConverter.convertSiteRankingLanmerix(chartsProto, dataSet, realmNow)
            if (chart != null) {
                realm.insertOrUpdate(chart)
            }
        }
    }

    /**
     * Returns every stored FeaturedShelf via queryAllById on the id field.
     */
    object ChartsQuery : (Realm) -> RealmResults<FeaturedShelf> {
        override fun invoke(realm: Realm): RealmResults<FeaturedShelf> {
            return RealmQueries.queryAllById(realm, "id", FeaturedShelf::class.java)
        }
    }

    /**
     * Null when no FeaturedShelf is stored.
     */
    object ChartIdQuery : (Realm) -> Long? {
        override fun invoke(realm: Realm): Long? {
            return RealmQueries.queryFirstById(realm, "id", FeaturedShelf::class.java)?.id
        }
    }

}

/*
 * Caches the ranking-genres section in Realm as AlbumState rows. Each save converts and inserts
 * the data set stamped with the clock time. Only when a ranking proto is supplied does it then
 * write the converted genres, using that same time as their version.
 */
package app.music.charts.sections

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.home.convert.RankingGenresConverter
import app.library.model2.AlbumState
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingGenresV4Proto
import io.realm.RealmResults

class SiteRankingGenresRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val musicChartContentConverter: RankingGenresConverter
) : BaseRealmRepository(realmUtil), SiteRankingGenresSource {

    /**
     * Returns the albumId of the first AlbumState found, not its id field, or null when none is
     * stored.
     */
    override val id: Long?
        get() = queryValue { realm ->
            RealmQueries.findFirstById(realm, "id", AlbumState::class.java)?.albumId
        }

    override fun get(): RealmResults<AlbumState> {
        return queryList { realm -> RealmQueries.findAllById(realm, "id", AlbumState::class.java) }
    }

    override fun saveSiteRankingGenres(siteRankingGenres: SiteRankingGenresV4Proto?, dataSetProto: DataSetProto) {
        runTransaction { realm ->
            val storedAt = clock.millis()
            val dataSet = dataSetConverter.fromProtoRealm(realm, dataSetProto, storedAt)
            insertDataSet(realm, dataSet)
            // A null proto still leaves the newly inserted data set in place but writes no genres.
            siteRankingGenres?.let { siteRankingTracks ->
                realm.insertOrUpdate(
                    musicChartContentConverter.toRankingGenres(
                        realm = realm,
                        rankingGenres = siteRankingTracks,
                        dataSet = dataSet,
                        version = storedAt,
                    )
                )
            }
        }
    }
}

/*
 * Stores the site playlist ranking in Realm and reads it back, with getPlaylistId going through
 * PlaylistIdQuery and get through PlaylistRankingQuery. replaceSiteRankingPlaylists converts and
 * inserts the data set inside one runTransaction block, then adds the ranking model only when a
 * playlist proto is given.
 */
package f.a.e.o2.ranking.store

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import f.a.e.ranking2.SiteRankingConverter
import app.ranking.model.TrackStats
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteRankingPlaylist100V4Proto
import io.realm.RealmResults

class PlaylistRankingWriter(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val rankedPlaylistsConverter: SiteRankingConverter
) : BaseRealmRepository(realmUtil), PlaylistRankingStore {

    /**
     * Realm上のプレイリストIDを取得する
     */
    override fun getPlaylistId(): Long? {
        return queryValue(PlaylistIdQuery)
    }

    override fun get(): RealmResults<TrackStats> = queryList(PlaylistRankingQuery)

    override fun replaceSiteRankingPlaylists(playlist: SiteRankingPlaylist100V4Proto?, dataSet: DataSetProto?) {
        runTransaction { realm ->
            val now = clock.millis()
            // The nullable dataSet is handed to fromProtoRealm as is, with no null check here.
            val dataSetRealm = dataSetConverter.fromProtoRealm(realm, dataSet, now)
            insertDataSet(realm, dataSetRealm)

            // With a null playlist, only the data set is written.
            if (playlist != null) {
                val model = rankedPlaylistsConverter.convertSiteRanking(realm, playlist, dataSetRealm)
                realm.insertOrUpdate(model)
            }
        }
    }
}

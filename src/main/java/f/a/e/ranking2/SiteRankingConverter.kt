/*
 * Declares the conversion of a playlist site-ranking proto, with Realm and a data set, into one
 * TrackStats.
 */
package f.a.e.ranking2

import app.ranking.model.TrackStats
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylist100V4Proto
import io.realm.Realm

interface SiteRankingConverter {
    fun convertSiteRanking(realm: Realm, site_ranking_playlist_100_v4_pb: SiteRankingPlaylist100V4Proto, dataSet: DataSet): TrackStats
}

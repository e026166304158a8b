/*
 * Declares the conversion of a site-ranking playlists proto, with Realm and a data set, into a
 * TrackGroup.
 */
package f.a.e.ranking2

import app.ranking.model.TrackGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylistsV4Proto
import io.realm.Realm

interface SiteRankingPlaylistsConverter {
    fun convertSiteRankingPlaylists(realm: Realm, site_ranking_playlists_v4_pb: SiteRankingPlaylistsV4Proto, dataSet: DataSet): TrackGroup
}

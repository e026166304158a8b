/*
 * Declares the conversion of a hot-playlist site-ranking proto into a PlaylistDetail, or null when
 * no detail can be built.
 */
package f.a.e.ranking2

import app.ranking.model.PlaylistDetail
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylistHotV4Proto
import io.realm.Realm

interface HotPlaylistConverter {
    fun convertHotPlaylist(realm: Realm, site_ranking_playlist_hot_v4_pb: SiteRankingPlaylistHotV4Proto, dataSet: DataSet): PlaylistDetail?
}

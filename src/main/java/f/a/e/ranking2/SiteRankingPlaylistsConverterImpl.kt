/*
 * Collects the playlists named in a site-ranking proto into a TrackGroup keyed by the proto id.
 * Only playlists that resolve from the data set or Realm and are playable and not hidden are kept,
 * in proto order.
 */
package f.a.e.ranking2

import app.data.realm.RealmQueries
import app.orDefault as orZero
import app.playlist.model.Playlist
import app.ranking.model.TrackGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylistsV4Proto
import io.realm.Realm

internal class SiteRankingPlaylistsConverterImpl : SiteRankingPlaylistsConverter {

    override fun convertSiteRankingPlaylists(realm: Realm, proto: SiteRankingPlaylistsV4Proto, dataSet: DataSet): TrackGroup {
        val playlistList = proto.playlists.orEmpty()
            .mapNotNull { p ->
                (dataSet.getPlaylist(p.id) ?: RealmQueries.findFirstById(realm, p.id, Playlist::class.java))
                    ?.takeIf { it.isPlayable && !it.isHidden }
            }

        return TrackGroup().apply {
            key = proto.id
            groupId = proto.updatedAt.orZero()
            // trackCount holds the proto's cache time, not a count of tracks.
            trackCount = proto.cachedAt.orZero()
            tracks.addAll(playlistList)
        }
    }
}

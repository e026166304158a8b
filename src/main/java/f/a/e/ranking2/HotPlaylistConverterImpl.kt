/*
 * Turns a hot-playlist proto into a PlaylistDetail. RankedTrackConverter supplies the items from
 * the playlist id and the display limit, and the detail is then stamped with the data set's load
 * time and the proto's update and cache times.
 */
package f.a.e.ranking2

import app.orDefault as orZero
import app.ranking.model.PlaylistDetail
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylistHotV4Proto
import io.realm.Realm

internal class HotPlaylistConverterImpl(val rankedTrackConverter: RankedTrackConverter) : HotPlaylistConverter {

    override fun convertHotPlaylist(realm: Realm, proto: SiteRankingPlaylistHotV4Proto, dataSet: DataSet): PlaylistDetail? {
        val playlistId = proto.playlist?.id
        // A proto with no playlist or playlist id returns null before the track converter is
        // called, and a missing numberOfTracksForShowing does the same.
        playlistId ?: return null

        val limit = proto.numberOfTracksForShowing
        limit ?: return null

        val rankedTracks = rankedTrackConverter.convertRankedTracks(realm, playlistId, limit, dataSet)
        return PlaylistDetail().apply {
            key = playlistId
            items.addAll(rankedTracks)
            createdAt = dataSet.loadedAt
            updatedAt = proto.updatedAt.orZero()
            // playCount: cachedAt
            playCount = proto.cachedAt.orZero()
        }
    }
}

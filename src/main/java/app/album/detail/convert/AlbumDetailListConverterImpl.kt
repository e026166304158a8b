/*
 * Converts each non-null entry of an album detail list proto into an AlbumAppearedPlaylistsCache
 * keyed by the entry id. Its playlists are filled by findTracks.
 */
package app.album.detail.convert

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.data.realm.RealmQueries
import app.longOrZero
import app.playback.track.PlaybackTrack
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.AlbumDetailListProto
import io.realm.Realm

class AlbumDetailListConverterImpl : AlbumDetailListConverter {
    override fun convertDetailList(
        realm: Realm,
        proto: AlbumDetailListProto,
        dataSet: DataSet
    ): List<AlbumAppearedPlaylistsCache> {
        // A null list yields an empty result through orEmpty rather than null.
        return proto.list?.asSequence()?.filterNotNull()?.map { detail ->
            AlbumAppearedPlaylistsCache().apply {
                albumId = detail.id
                findTracks(realm, proto, dataSet, detail.id)?.let { playlists.addAll(it) }
                title = detail.description
                updatedAt = detail.updatedAt.longOrZero()
            }
        }?.toList().orEmpty()
    }

    /**
     * Tracks of the album in the proto's data set, or of the stored album detail when the data set has none
     */
    fun findTracks(
        realm: Realm,
        proto: AlbumDetailListProto,
        dataSet: DataSet,
        id: String
    ): List<PlaybackTrack>? {
        // Each track is resolved from the passed DataSet or else from Realm, and unresolved tracks
        // are dropped. The stored row's playlists are reused only when the proto's data set has no
        // album with this id or that album's track list is null. An existing but empty track list
        // gives an empty result, with no fallback.
        return proto.dataSet?.albums?.find { it.id == id }?.let { album ->
            album.tracks?.mapNotNull { track ->
                dataSet.getTrack(track.id) ?: RealmQueries.findFirstById(
                    realm, track.id,
                    PlaybackTrack::class.java)
            }
        }?:RealmQueries.findFirstByField(realm, "albumId", id, AlbumAppearedPlaylistsCache::class.java)?.playlists
    }
}

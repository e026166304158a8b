/*
 * Converts an offline proto into a playlist record by copying its id, active flag and timestamps.
 * It then looks up the playlist by the proto's content id, first in the data set's playlists map
 * and then in Realm.
 */
package app.offline.convert

import app.booleanOrFalse
import app.data.realm.RealmQueries
import app.longOrZero
import app.offline.model.NotDownloadedPlaylist
import app.playlist.model.Playlist
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import io.realm.Realm

class NotDownloadedPlaylistMapperImpl : NotDownloadedPlaylistMapper {

    override fun toPlaylist(
        realm: Realm,
        proto: OfflineProto,
        dataSet: DataSet
    ): NotDownloadedPlaylist {
        val downloadedPlaylist = NotDownloadedPlaylist().apply {
            id = proto.id
            name = proto.contentId.stringOrEmpty()
            active = proto.active.booleanOrFalse()
            offlinedAt = proto.offlinedAt.longOrZero()
            updatedAt = proto.updatedAt.longOrZero()
            playlist = run {
                // The Realm query runs only when the data set has no entry for this content id. If
                // both miss, playlist stays null, and metadata is never set by this mapper.
                dataSet.playlists[proto.contentId.stringOrEmpty()] ?: run {
                    RealmQueries.findFirstById(realm, proto.contentId.stringOrEmpty(), Playlist::class.java)
                }
            }
        }
        return downloadedPlaylist
    }

}

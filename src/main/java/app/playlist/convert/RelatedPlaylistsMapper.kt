/*
 * Builds a RelatedPlaylists record for one playlist id from a RelatedPlaylistsProto, looking up
 * each listed playlist id in the DataSet first and then in Realm.
 */
package app.playlist.convert

import app.data.realm.RealmQueries
import app.listOrEmpty
import app.longOrZero
import app.playlist.model.Playlist
import app.playlist.model.RelatedPlaylists
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.RelatedPlaylistsProto
import io.realm.Realm
import io.realm.RealmList

object RelatedPlaylistsMapper {
    fun toRelatedPlaylists(realm: Realm, playlistId: String, proto: RelatedPlaylistsProto, dataSet: DataSet): RelatedPlaylists {
        // Prefer playlists from the data set, falling back to the ones already stored in Realm
        val playlists = RealmList<Playlist>().apply {
            // The proto's order is kept, and ids found in neither source are dropped, so the
            // result can hold fewer playlists than the proto lists.
            addAll(
                proto.playlists.listOrEmpty()
                    .map { dataSet.getPlaylist(it.id) ?: RealmQueries.findFirstById(realm, it.id, Playlist::class.java) }
                    .filterNotNull()
            )
        }
        return RelatedPlaylists().also {
            it.id = playlistId
            // If proto.dataSet is null, the safe call hands null to longOrZero.
            it.loadedAt = proto.dataSet?.loadedAt.longOrZero()
            it.playlists = playlists
        }
    }
}

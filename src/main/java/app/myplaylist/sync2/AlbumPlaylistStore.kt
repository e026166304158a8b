/*
 * Persists album playlist data in Realm and reads it back by album id. A save runs in one
 * transaction. It converts the proto's data set with the current clock time and inserts it, then
 * builds the album's playlist group from the proto and that data set and upserts it. Reads use the
 * base class's list and single-value query helpers.
 */
package app.myplaylist.sync2

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.playlist.convert.AlbumPlaylistsConverter
import app.playlist.model.PlaylistGroup
import fm.awa.data.proto.AlbumPlaylistsProto
import io.realm.Realm
import io.realm.RealmResults

class AlbumPlaylistStore(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), AlbumPlaylistRepository {

    override fun saveAlbumPlaylists(albumId: String, proto: AlbumPlaylistsProto) {
        runTransaction { realm ->
            writeAlbumPlaylists(realm, albumId, proto)
        }
    }

    private fun writeAlbumPlaylists(realm: Realm, albumId: String, proto: AlbumPlaylistsProto) {
        val now = clock.millis()
        val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now)

        // The data set is inserted before the group is built, and the same converted object is
        // then handed to the group converter.
        insertDataSet(realm, dataSet)

        val playlistGroup = AlbumPlaylistsConverter.toAlbumPlaylist(realm, albumId,
            proto, dataSet)

        realm.insertOrUpdate(playlistGroup)
    }

    override fun findAlbumPlaylists(albumId: String): RealmResults<PlaylistGroup> {
        return queryList {
            RealmQueries.findAllById(it, albumId, PlaylistGroup::class.java)
        }
    }

    /**
     * Returns the first matching group's loadedAt, or null when nothing is stored for this album
     * id.
     */
    override fun findAlbumPlaylistId(albumId: String): Long? {
        return queryValue {
            RealmQueries.findFirstById(it, albumId, PlaylistGroup::class.java)?.loadedAt
        }
    }
}

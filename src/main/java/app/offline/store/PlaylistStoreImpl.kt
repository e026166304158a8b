/*
 * Realm-backed store for not-downloaded playlist entries, whose name field holds the playlist id.
 * Linking ties each entry to its PlaylistDetail by that id, and getPlaylistIdsByUser later relies
 * on that linked metadata to decide which ids to return.
 */
package app.offline.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.offline.model.NotDownloadedPlaylist
import app.playlist.model.PlaylistDetail
import io.realm.RealmResults

class PlaylistStoreImpl(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), PlaylistStore {
    override fun getAllPlaylists(): RealmResults<NotDownloadedPlaylist> {
        return queryList { realm ->
            realm
                .where(NotDownloadedPlaylist::class.java)
                .sort("offlinedAt")
                .findAll()
        }
    }

    /**
     * Matches on name rather than an id field, because name holds the playlist id.
     */
    override fun removePlaylist(playlistId: String) {
        runTransaction { realm ->
            RealmQueries.deleteByField(realm, "name", playlistId, NotDownloadedPlaylist::class.java)
        }
    }

    override fun linkPlaylists(playlistIds: List<String>) {
        runTransaction { realm ->
            val myPlaylists = realm
                .where(PlaylistDetail::class.java)
                .`in`("id", playlistIds.toTypedArray())
                .findAll()

            // Entries and details are fetched by the same id list; for ids [a, b] with a detail
            // only for a, entry b gets null metadata.
            val notDownloadedPlaylists = realm
                .where(NotDownloadedPlaylist::class.java)
                .`in`("name", playlistIds.toTypedArray())
                .findAll()
            notDownloadedPlaylists.forEach { playlist ->
                playlist.metadata = myPlaylists.firstOrNull { it.id == playlist.name }
            }
            realm.insertOrUpdate(notDownloadedPlaylists)
        }
    }

    override fun clearPlaylists() {
        runTransaction { realm ->
            RealmQueries.deleteAll(realm, NotDownloadedPlaylist::class.java)
        }
    }

    override fun getPlaylistIdsByUser(userId: String): List<String> {
        // Keeps entries whose playlist and linked metadata playlist are both set and whose creator
        // is missing or has id userId, so an unlinked entry is never returned.
        return queryValue { realm ->
            RealmQueries
                .findAll(realm, NotDownloadedPlaylist::class.java)
                .filter { it.playlist != null && it.metadata?.playlist != null }
                .filter { it.playlist?.creator == null || it.playlist?.creator?.id == userId }
                .map { it.name }
        }
    }
}

/*
 * Realm-backed store for not-downloaded album entries, which are matched by their contentId field.
 * Reads return RealmResults sorted by offlinedAt, while removal, linking and clearing each run
 * inside a runTransaction block.
 */
package app.offline.store

import app.album.detail.cache.AlbumDetailCache
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.offline.model.NotDownloadedArtistAlbum
import io.realm.RealmResults

class AlbumStoreImpl(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), AlbumStore {
    /**
     * Sorts ascending by offlinedAt, so the oldest entry comes first.
     */
    override fun getAllAlbums(): RealmResults<NotDownloadedArtistAlbum> {
        return queryList { realm ->
            realm
                .where(NotDownloadedArtistAlbum::class.java)
                .sort("offlinedAt")
                .findAll()
        }
    }

    override fun removeAlbum(albumId: String) {
        runTransaction { realm ->
            RealmQueries.deleteByField(realm, "contentId", albumId, NotDownloadedArtistAlbum::class.java)
        }
    }

    // Attaches the stored entry with the album's id to the not-downloaded album and saves it.
    override fun linkAlbum(albumId: String) {
        // When no entry has a contentId equal to albumId, the safe call skips the update and
        // nothing is written.
        runTransaction { realm ->
            RealmQueries
                .findFirstByField(realm, "contentId", albumId, NotDownloadedArtistAlbum::class.java)
                ?.also { album ->
                    album.album = RealmQueries.findFirstById(realm, albumId, AlbumDetailCache::class.java)
                    realm.insertOrUpdate(album)
                }
        }
    }

    /**
     * Deletes every NotDownloadedArtistAlbum entry, whatever its contentId.
     */
    override fun clearAlbums() {
        runTransaction { realm ->
            RealmQueries.deleteAll(realm, NotDownloadedArtistAlbum::class.java)
        }
    }
}

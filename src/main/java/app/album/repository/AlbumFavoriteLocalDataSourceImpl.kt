/*
 * Realm-backed store for album favorites. Lookups go through queryList. The offline flag is
 * changed inside runTransaction on the first record found for the album id.
 */
package app.album.repository

import app.album.detail.cache.AlbumDetailCache
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import io.realm.RealmResults

class AlbumFavoriteLocalDataSourceImpl(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), AlbumFavoriteLocalDataSource {

    override fun findAlbumDetail(
        albumId: String
    ): RealmResults<AlbumDetailCache> {
        return queryList { realm ->
            RealmQueries.findAllById(
                realm = realm,
                id = albumId,
                clazz = AlbumDetailCache::class.java
            )
        }
    }

    /**
     * Only the first record returned for the id is changed, and the call returns nothing.
     */
    override fun setOfflineAlbum(albumId: String, isOfflineAlbum: Boolean) {
        return runTransaction { realm ->
            val detail = RealmQueries.findAllById(
                realm = realm,
                id = albumId,
                clazz = AlbumDetailCache::class.java
            ).firstOrNull()
            // Nothing is written when the album is not cached yet
            if (detail != null) {
                detail.isOfflineAlbum = isOfflineAlbum
                // insertOrUpdate writes by the primary key id, so the existing row is updated
                // rather than a second one added.
                realm.insertOrUpdate(detail)
            }
        }
    }
}

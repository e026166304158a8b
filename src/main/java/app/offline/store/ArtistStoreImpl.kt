/*
 * Realm-backed store for not-downloaded artist entries; both queries go through queryList and
 * return RealmResults.
 */
package app.offline.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.offline.model.NotDownloadedArtist
import io.realm.RealmResults

class ArtistStoreImpl(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), ArtistStore {
    /**
     * Sorted ascending by offlinedAt, so the oldest comes first.
     */
    override fun getAllArtists(): RealmResults<NotDownloadedArtist> {
        return queryList { realm ->
            realm
                .where(NotDownloadedArtist::class.java)
                .sort("offlinedAt")
                .findAll()
        }
    }

    /**
     * Returns a result list rather than a single object, matching by id through
     * RealmQueries.findAllById.
     */
    override fun findArtist(artistId: String): RealmResults<NotDownloadedArtist> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, artistId, NotDownloadedArtist::class.java)
        }
    }
}

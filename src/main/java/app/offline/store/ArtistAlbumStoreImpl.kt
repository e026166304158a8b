package app.offline.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import app.offline.model.NotDownloadedAlbum
import io.realm.RealmResults

class ArtistAlbumStoreImpl(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), ArtistAlbumStore {
    /**
     * Filters on title (which holds the artist id) before sorting ascending by offlinedAt, so the oldest comes first.
     */
    override fun getAlbumsByArtist(artistId: String): RealmResults<NotDownloadedAlbum> {
        return queryList { realm ->
            realm
                .where(NotDownloadedAlbum::class.java)
                .equalTo("title", artistId)
                .sort("offlinedAt")
                .findAll()
        }
    }
}

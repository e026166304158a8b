package app.offline.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import app.offline.model.NotDownloadedArtistAlbum
import io.realm.RealmResults

class ArtistAlbumStoreImpl(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), ArtistAlbumStore {
    /**
     * Filters on artistName (which holds the artist id) before sorting ascending by offlinedAt, so the oldest comes first.
     */
    override fun getAlbumsByArtist(artistId: String): RealmResults<NotDownloadedArtistAlbum> {
        return queryList { realm ->
            realm
                .where(NotDownloadedArtistAlbum::class.java)
                .equalTo("artistName", artistId)
                .sort("offlinedAt")
                .findAll()
        }
    }
}

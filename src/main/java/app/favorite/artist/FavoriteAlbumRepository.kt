/*
 * Declares local storage for favorite albums: applying data-set and single-favorite updates, and
 * reading favorites as Realm results with an optional name filter and offline-only restriction.
 */
package app.favorite.artist

import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.RealmResults

interface FavoriteAlbumRepository {
    fun syncDataSet(proto: DataSetProto)
    fun applyFavorite(proto: FavoriteProto)

    fun findRecent(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteAlbum>
    fun findSortedByArtist(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteAlbum>
    fun findByAlbumId(albumId: String): RealmResults<FavoriteAlbum>
    /**
     * Sorts by each album's own category, index and name, ignoring the artist.
     */
    fun findFavoritesSorted(filter: String?, isOfflineOnly: Boolean): RealmResults<FavoriteAlbum>
}

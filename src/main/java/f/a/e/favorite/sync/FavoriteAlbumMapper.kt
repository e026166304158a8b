/*
 * Declares the two ways a FavoriteAlbum is built: from a sync proto with a Realm lookup, or from a
 * FavoriteProto plus an optional album detail cache.
 */
package f.a.e.favorite.sync

import app.album.detail.cache.AlbumDetailCache
import fm.awa.data.favorite.entity.FavoriteAlbum
import io.realm.Realm
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteAlbumLiteProto

interface FavoriteAlbumMapper {

    fun fromSyncProto(realm: Realm, proto: SyncFavoriteAlbumLiteProto): FavoriteAlbum

    fun fromFavoriteProto(favoriteProto: FavoriteProto, albumDetailCache: AlbumDetailCache?): FavoriteAlbum
}

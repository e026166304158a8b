/*
 * Declares how a FavoriteArtist is built, either from a sync proto with a Realm lookup or from a
 * FavoriteProto and an optional ArtistEntity.
 */
package f.a.e.favorite.sync

import app.discovery.model.ArtistEntity
import fm.awa.data.favorite.entity.FavoriteArtist
import io.realm.Realm
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteArtistLiteProto

interface FavoriteArtistMapper {

    fun fromSyncProto(realm: Realm, proto: SyncFavoriteArtistLiteProto): FavoriteArtist

    fun fromFavoriteProto(favoriteProto: FavoriteProto, artistEntity: ArtistEntity?): FavoriteArtist
}

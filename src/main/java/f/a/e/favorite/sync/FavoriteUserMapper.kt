/*
 * Declares how a FavoriteUser is built, from a sync proto with a Realm lookup or from a
 * FavoriteProto and an optional UserRecord.
 */
package f.a.e.favorite.sync

import fm.awa.data.favorite.entity.FavoriteUser
import io.realm.Realm
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteUserLiteProto

interface FavoriteUserMapper {

    fun fromSyncProto(realm: Realm, proto: SyncFavoriteUserLiteProto): FavoriteUser

    fun fromFavoriteProto(favoriteProto: FavoriteProto, userRecord: UserRecord?): FavoriteUser
}

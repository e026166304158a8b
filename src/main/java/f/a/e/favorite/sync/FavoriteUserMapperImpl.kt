/*
 * Builds FavoriteUser rows for favorited users. fromSyncProto finds the UserRecord by targetId in
 * the Realm, then buildEntity copies name, follower count, official and deleted state from the
 * proto. fromFavoriteProto takes those from the given record instead. Both paths build sort fields
 * from orGuest of the name while storing the raw name.
 */
package f.a.e.favorite.sync

import app.booleanOrFalse
import app.data.realm.RealmQueries
import fm.awa.data.favorite.entity.FavoriteUser
import app.intOrZero
import app.longOrZero
import io.realm.Realm
import app.sort.setting.orGuest
import app.sortfilter.info.SortFilterInfoFactory
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteUserLiteProto

class FavoriteUserMapperImpl(private val sortFilterInfoConverter: SortFilterInfoFactory) : FavoriteUserMapper {

    override fun fromSyncProto(realm: Realm, proto: SyncFavoriteUserLiteProto): FavoriteUser {
        // May be null; every other field still comes from the proto.
        val userRecord = RealmQueries.findFirstById(realm, proto.targetId, UserRecord::class.java)
        return buildEntity(proto, userRecord)
    }

    override fun fromFavoriteProto(proto: FavoriteProto, userRecord: UserRecord?): FavoriteUser {
        return FavoriteUser().apply {
            targetId = proto.targetId
            user = userRecord
            updatedAt = proto.updated.longOrZero()
            // A null record leaves name, followers, official, deleted and the sort fields at
            // FavoriteUser's defaults.
            userRecord?.let {
                name = it.title
                // followers is 0 when stat or counts is missing. The sync path takes it from the
                // proto's published value instead.
                followers = it.stat?.counts?.count ?: 0
                official = it.isOfficial
                deleted = it.isDeleted
                val info = sortFilterInfoConverter.createInfo(orGuest(it.title), false)
                sortCategory = info.sortCategory.code
                sortIndex = info.sortIndex
                sortName = info.sortName
                filterName = info.filterName
            }
        }
    }

    fun buildEntity(proto: SyncFavoriteUserLiteProto, userRecord: UserRecord?): FavoriteUser {
        val info = sortFilterInfoConverter.createInfo(orGuest(proto.name), false)
        return FavoriteUser().apply {
            targetId = proto.targetId
            name = proto.name
            // intOrZero converts the proto's published value into followers.
            followers = proto.published.intOrZero()
            official = proto.isOfficial.booleanOrFalse()
            user = userRecord
            updatedAt = proto.updatedAt.longOrZero()
            // deleted is the negated targetActive, so an active target is stored as not deleted.
            deleted = !proto.targetActive.booleanOrFalse()
            sortCategory = info.sortCategory.code
            sortIndex = info.sortIndex
            sortName = info.sortName
            filterName = info.filterName
        }
    }
}

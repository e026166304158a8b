/*
 * Contract for favorite users with two write paths, a full data set sync and a single favorite
 * toggle. Its reads return Realm results, and three of them share optional name and official
 * filters with different orderings.
 */
package app.favorite.artist

import fm.awa.data.favorite.entity.FavoriteUser
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.FavoriteProto
import io.realm.RealmResults

interface FavoriteUserRepository {
    fun syncDataSet(proto: DataSetProto)
    fun updateFavorite(proto: FavoriteProto)

    fun findByTargetId(userId: String): RealmResults<FavoriteUser>

    fun findAllBySortOrder(filterName: String?, isOfficialOnly: Boolean): RealmResults<FavoriteUser>
    fun findAllOrderedByPublished(filterName: String?, isOfficialOnly: Boolean): RealmResults<FavoriteUser>
    fun findAllOrderedByUpdatedAt(filterName: String?, isOfficialOnly: Boolean): RealmResults<FavoriteUser>
}

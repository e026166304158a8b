/*
 * Declares lookups that return live Realm query results of favorite users, either searched and
 * sorted or matched by user id.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoriteUser
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

interface FavoriteUserListSource {
    fun searchFavoriteUsers(sortSetting: FavoriteSortSetting.ForUser, query: String?): RealmResults<FavoriteUser>
    fun getFavoriteUser(userId: String): RealmResults<FavoriteUser>
}

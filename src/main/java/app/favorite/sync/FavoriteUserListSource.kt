package app.favorite.sync

import app.favorite.sync.entity.FavoriteUser
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import app.realm.d1

/**
 * Read queries over favorite users held by FavoriteUserRepository.
 */
interface FavoriteUserListSource {
    fun searchFavoriteUsers(sortSetting: FavoriteSortSetting.ForUser, query: String?): d1<FavoriteUser>
    fun getFavoriteUser(userId: String): d1<FavoriteUser>
}

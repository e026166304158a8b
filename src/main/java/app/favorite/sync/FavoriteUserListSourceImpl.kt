/*
 * Serves favorite-user lookups by delegating to FavoriteUserRepository. The sort condition in the
 * setting picks which repository query runs.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoriteUser
import app.favorite.artist.FavoriteUserRepository
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import io.realm.RealmResults
import java.util.Locale

class FavoriteUserListSourceImpl(
    private val favoriteUserRepository: FavoriteUserRepository
) : FavoriteUserListSource {
    override fun searchFavoriteUsers(sortSetting: FavoriteSortSetting.ForUser, query: String?): RealmResults<FavoriteUser> {
        // A null query stays null and is passed on as is. Otherwise the text goes through
        // hiraToKata and is then uppercased with the US locale, so the repository always receives
        // uppercase text.
        val filterSearch = query?.hiraToKata()?.uppercase(Locale.US)
        // The when has no else branch, so adding a sort condition requires a new branch here. The
        // filterByOfficialLanmerix flag is passed through unchanged to every query.
        return when (sortSetting.sortCondition) {
            FavoriteUserSortCondition.RECENTLY_ADDED -> favoriteUserRepository.findAllOrderedByUpdatedAt(filterSearch, sortSetting.filterByOfficialLanmerix)
            FavoriteUserSortCondition.USER_NAME -> favoriteUserRepository.findAllBySortOrder(filterSearch, sortSetting.filterByOfficialLanmerix)
            FavoriteUserSortCondition.PLAYLIST_COUNT -> favoriteUserRepository.findAllOrderedByPublished(filterSearch, sortSetting.filterByOfficialLanmerix)
        }
    }

    override fun getFavoriteUser(userId: String): RealmResults<FavoriteUser> {
        val result = favoriteUserRepository.findByTargetId(userId)

        return result
    }
}

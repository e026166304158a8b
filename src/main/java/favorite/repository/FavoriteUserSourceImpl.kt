/*
 * Adapts FavoriteUserListSource to FavoriteUserSource by forwarding the sort setting and keyword
 * unchanged to searchFavoriteUsers.
 */
package favorite.repository

import app.favorite.sync.FavoriteUserListSource
import fm.awa.data.favorite.entity.FavoriteUser
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteUserSourceImpl(private val favoriteUserQuery: FavoriteUserListSource) : FavoriteUserSource {
    override fun observeSortedUsers(
        sortSetting: FavoriteSortSetting.ForUser,
        keyWord: String?,
    ): Flowable<RealmResults<FavoriteUser>> {
        // searchFavoriteUsers runs from the deferFlowable lambda, not directly by
        // observeSortedUsers. A null keyWord is forwarded as null.
        return deferFlowable { favoriteUserQuery.searchFavoriteUsers(sortSetting, keyWord) }
    }

}

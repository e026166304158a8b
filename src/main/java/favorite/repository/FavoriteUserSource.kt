/*
 * Declares a stream of favorite-user result sets, ordered by a sort setting and narrowed by an
 * optional keyword.
 */
package favorite.repository

import fm.awa.data.favorite.entity.FavoriteUser
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface FavoriteUserSource {
    fun observeSortedUsers(sortSetting: FavoriteSortSetting.ForUser, keyWord: String?): Flowable<RealmResults<FavoriteUser>>
}

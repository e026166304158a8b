/*
 * Declares a stream of favorite-playlist result sets, ordered by a sort setting and narrowed by an
 * optional keyword.
 */
package favorite.repository

import fm.awa.data.favorite.entity.FavoritePlaylist
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface FavoritePlaylistSource {
    /**
     * keyWord is nullable, so callers may omit it.
     */
    fun observeSortedPlaylists(
        sortSetting: FavoriteSortSetting.ForPlaylist,
        keyWord: String?,
    ): Flowable<RealmResults<FavoritePlaylist>>
}

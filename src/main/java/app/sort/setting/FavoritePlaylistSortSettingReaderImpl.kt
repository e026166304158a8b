/*
 * Maps each favorite-playlist record from FavoritePlaylistSortSettingRepository into a ForPlaylist
 * value for observers. Unlike the downloaded settings, the result carries two values, the sort
 * condition and the filterByOffline flag, and the writer stores both back together.
 */
package app.sort.setting

import app.sortsetting.favorite.FavoritePlaylistSortSetting
import app.sortsetting.repository.favorite.FavoritePlaylistSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable

class FavoritePlaylistSortSettingReaderImpl(
    private val favoritePlaylistSortSettingRepository: FavoritePlaylistSortSettingRepository
) : FavoritePlaylistSortSettingReader {

    override fun observe(): Flowable<FavoriteSortSetting.ForPlaylist> {
        return favoritePlaylistSortSettingRepository.observe()
            .map {
                it.toSortSetting()
            }
    }

    /**
     * The sort condition comes from findById on the stored sortBy id. The stored filterByOffline
     * flag is passed through unchanged as the second value.
     */
    private fun FavoritePlaylistSortSetting.toSortSetting(): FavoriteSortSetting.ForPlaylist {
        return FavoriteSortSetting.ForPlaylist(
            FavoritePlaylistSortCondition.findById(sortBy),
            filterByOffline
        )
    }
}

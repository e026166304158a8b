/*
 * Exposes the favorite-artist sort setting as a FavoriteSortSetting.ForArtist stream by mapping
 * each record the repository's observe emits. It implements FavoriteArtistSortSettingSource
 * through getSortSetting rather than an observe or invoke pair. No state is kept here.
 */
package app.sort.setting

import app.sortsetting.favorite.FavoriteArtistSortSetting
import app.sortsetting.repository.favorite.FavoriteArtistSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable

class FavoriteArtistSortSettingReader(
    private val favoriteArtistSortSettingRepository: FavoriteArtistSortSettingRepository
) : FavoriteArtistSortSettingSource {

    override fun getSortSetting(): Flowable<FavoriteSortSetting.ForArtist> {
        return favoriteArtistSortSettingRepository.observe()
            .map {
                it.toSortSetting()
            }
    }

    /**
     * Only sortBy reaches the result. FavoriteArtistSortCondition.findById resolves the stored id
     * back into a condition.
     */
    private fun FavoriteArtistSortSetting.toSortSetting(): FavoriteSortSetting.ForArtist {
        return FavoriteSortSetting.ForArtist(FavoriteArtistSortCondition.findById(sortBy))
    }
}

/*
 * Maps each favorite-track record from FavoriteTrackSortSettingRepository into a ForTrack value
 * holding the sort condition and the offline filter flag. Emissions follow the repository's stream
 * one for one, with no state kept here.
 */
package app.sort.setting

import app.sortsetting.favorite.FavoriteTrackSortSetting
import app.sortsetting.repository.favorite.FavoriteTrackSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import io.reactivex.rxjava3.core.Flowable

class FavoriteTrackSortSettingReaderImpl(
    private val favoriteTrackSortSettingRepository: FavoriteTrackSortSettingRepository
) : FavoriteTrackSortSettingReader {

    override fun observe(): Flowable<FavoriteSortSetting.ForTrack> {
        return favoriteTrackSortSettingRepository.observe()
            .map {
                it.toSortSetting()
            }
    }

    /**
     * findById turns the stored sortBy id back into a FavoriteTrackSortCondition, and
     * filterByOffline is passed through as stored.
     */
    private fun FavoriteTrackSortSetting.toSortSetting(): FavoriteSortSetting.ForTrack {
        return FavoriteSortSetting.ForTrack(
            FavoriteTrackSortCondition.findById(sortBy),
            filterByOffline
        )
    }
}

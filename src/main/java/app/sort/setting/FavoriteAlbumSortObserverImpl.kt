/*
 * Converts each FavoriteAlbumSortSetting emitted by the repository into a ForAlbum that holds the
 * resolved sort condition and the offline filter flag.
 */
package app.sort.setting

import app.sortsetting.favorite.FavoriteAlbumSortSetting
import app.sortsetting.repository.favorite.FavoriteAlbumSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForAlbum
import io.reactivex.rxjava3.core.Flowable

class FavoriteAlbumSortObserverImpl(
    private val favoriteAlbumSortSettingRepository: FavoriteAlbumSortSettingRepository
) : FavoriteAlbumSortObserver {
    /**
     * One ForAlbum is produced per repository emission, and errors pass straight through to
     * subscribers.
     */
    override fun observeSortSetting(): Flowable<ForAlbum> {
        return favoriteAlbumSortSettingRepository
            .observe()
            .map(this::toSortSetting)
    }

    /**
     * sortBy goes through findById, and filterByOffline is copied as it is, so a stored true
     * reaches the screen unchanged.
     */
    private fun toSortSetting(setting: FavoriteAlbumSortSetting): ForAlbum {
        return ForAlbum(
            sortCondition = FavoriteAlbumSortCondition.findById(setting.sortBy),
            filterByOffline = setting.filterByOffline
        )
    }
}

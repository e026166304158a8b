/*
 * Saves a favorite-artist sort choice. It reads the repository's stored value, replaces only its
 * sortBy with the condition id, and writes the value back, all inside a Completable that runs on
 * the RxJava io scheduler.
 */
package app.sort.setting

import app.sortsetting.repository.favorite.FavoriteArtistSortSettingRepository
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class FavoriteArtistSortSettingSaver(
    private val favoriteArtistSortSettingRepository: FavoriteArtistSortSettingRepository
) : FavoriteArtistSortSaver {

    override fun saveSortSetting(setting: FavoriteSortSetting.ForArtist): Completable {
        // Nothing is read or written until subscription, and an exception from get or set reaches
        // the subscriber as onError.
        return Completable
            .fromAction { favoriteArtistSortSettingRepository.run { set(get().copy(sortBy = setting.sortCondition.id)) } }
            .subscribeOn(Schedulers.io())
    }
}

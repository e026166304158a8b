package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the favorite-track sort setting in ForTrack form through Flowable.
 */
interface FavoriteTrackSortSettingReader {

    fun observe(): Flowable<FavoriteSortSetting.ForTrack>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<FavoriteSortSetting.ForTrack> = observe()
}

package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable

interface FavoriteArtistSortSettingSource {

    /**
     * Supplies the current favorite-artist sort setting wrapped in Flowable.
     */
    fun getSortSetting(): Flowable<FavoriteSortSetting.ForArtist>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<FavoriteSortSetting.ForArtist> = getSortSetting()
}

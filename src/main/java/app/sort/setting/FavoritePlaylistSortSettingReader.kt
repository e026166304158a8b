package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the favorite-playlist sort setting in ForPlaylist form through Flowable.
 */
interface FavoritePlaylistSortSettingReader {

    fun observe(): Flowable<FavoriteSortSetting.ForPlaylist>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<FavoriteSortSetting.ForPlaylist> = observe()
}

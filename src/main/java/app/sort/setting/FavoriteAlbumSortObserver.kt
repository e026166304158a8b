package app.sort.setting

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting.ForAlbum
import io.reactivex.rxjava3.core.Flowable

/**
 * Exposes the stored favorite album sort setting as ForAlbum values.
 */
interface FavoriteAlbumSortObserver {
    fun observeSortSetting(): Flowable<ForAlbum>

    /**
     * The same stream, called as a function by the screens that take this as a sort provider.
     */
    operator fun invoke(): Flowable<ForAlbum> = observeSortSetting()
}

/*
 * Contract for loading sorted and filtered favorite tracks into view model state and for looking
 * up list positions by index label.
 */
package app.favorites.tracks

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface FavoriteTracksPresenter {
    fun subscribe(disposables: CompositeDisposable)
    fun setFilter(filter: String)
    fun onStop()
    fun findIndex(indexText: String): Int?
    val sortSetting: FavoriteSortSetting.ForTrack
}

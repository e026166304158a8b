/*
 * Contract between the favourite-artists view and its presenter: binding subscriptions, index
 * lookup, current sort setting, filtering and stop.
 */
package app.player.binder.a

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface FavoriteArtistsController {

    fun bind(disposables: CompositeDisposable)
    fun getIndexPosition(indexText: String): Int?
    fun getSortSetting(): FavoriteSortSetting.ForArtist
    fun filter(filter: String)
    fun onStop()
}

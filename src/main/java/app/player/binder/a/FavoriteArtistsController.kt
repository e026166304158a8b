package app.player.binder.a

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import g.a.u.c.b_2

/**
 * Drives the favorite-artist list: loading, filtering, sort lookup and index positions.
 */
interface FavoriteArtistsController {

    fun bind(disposables: b_2)
    fun getIndexPosition(indexText: String): Int?
    fun getSortSetting(): FavoriteSortSetting.ForArtist
    fun filter(filter: String)
    fun onStop()
}

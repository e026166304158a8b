/*
 * Contract for a presenter that loads favorite playlists under the current sort and filter and
 * maps index labels back to list positions.
 */
package app.favorite.playlist.list

import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface FavoritePlaylistSortPresenter {

    val sortSetting: FavoriteSortSetting.ForPlaylist

    fun bind(disposables: CompositeDisposable)

    fun setFilter(filter: String)

    fun getIndexForLabel(indexText: String): Int?

    fun onStop()
}

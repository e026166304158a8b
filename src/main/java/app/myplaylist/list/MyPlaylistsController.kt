/*
 * Declares the list screen's operations for collecting results into a CompositeDisposable, finding
 * a playlist's index by id, reading sort settings, filtering and stopping.
 */
package app.myplaylist.list

import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface MyPlaylistsController {
    fun handleResult(disposable: CompositeDisposable)
    fun findIndexByPlaylistId(playlistId: String): Int?
    fun getSortSettings(): MyPlaylistSortSettings.ForPlaylist
    fun setFilterText(filterText: String)
    fun onStop()
}

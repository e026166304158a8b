/*
 * Lists the sources, sync helpers, error handler and filter state a view model must expose so
 * provideViewModelProperty can build its controller from it.
 */
package app.myplaylist.list

import app.playlist.source.MyPlaylistSupplier
import app.playlist.source2.SortedMyPlaylistSource
import app.sortsetting.MyPlaylistSortProvider
import app.sync.playlist.HasSyncTargets
import app.error.ErrorViewModel

interface MyPlaylistViewDependencies {
    val observeSortCondition: MyPlaylistSortProvider
    val syncMyPlaylists: MyPlaylistSupplier
    val observeSyncNecessity: HasSyncTargets
    val errorHandlerViewModel: ErrorViewModel
    val observeMyPlaylistsByFilterSorted: SortedMyPlaylistSource
    val filterState: MyPlaylistFilterState
}

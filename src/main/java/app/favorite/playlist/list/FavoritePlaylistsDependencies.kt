/*
 * Lists what a view model must expose so controllerDelegate can build a sort presenter from it:
 * playlist source, sort condition provider, sync task, error reporter and shared list state.
 */
package app.favorite.playlist.list

import app.error.ErrorViewModel
import favorite.repository.FavoritePlaylistSource
import app.favorite.sync2.FavoritePlaylistSyncTask
import app.sortsetting.FavoritePlaylistSortProvider

interface FavoritePlaylistsDependencies {
    val observeFavoritePlaylistsByFilterSorted: FavoritePlaylistSource
    val observeFavoritePlaylistSortCondition: FavoritePlaylistSortProvider
    val sortSettingUseCase: FavoritePlaylistSyncTask
    val errorHandlerViewModel: ErrorViewModel
    val favoritePlaylistListState: FavoritePlaylistListState
}

/*
 * Declares, as read-only properties, the track source, sync task, sort provider, error view model
 * and screen state; viewModelProperty passes its owner, with these, to
 * FavoriteTracksPresenterImpl.
 */
package app.favorites.tracks

import app.error.ErrorViewModel
import app.sortsetting.FavoriteTrackSortProvider
import app.favorite.sync2.FavoriteUserSyncTask
import favorite.repository.FavoriteTrackSource

interface FavoriteTracksDependencies {
    val observeFavoriteTracksByFilterSorted: FavoriteTrackSource
    val favoriteTrackIds: FavoriteUserSyncTask
    val favoriteTrackSortCondition: FavoriteTrackSortProvider
    val errorHandlerViewModel: ErrorViewModel
    val favoritesViewModel: FavoriteTracksState
}

package app.favorites.tracks

import app.error.ErrorViewModel
import app.sortsetting.FavoriteTrackSortProvider
import favorite.repository.command.FavoriteTrackRemover
import favorite.repository.FavoriteTrackSource

/**
 * What the owner of viewModelProperty must offer, since the presenter is built from it.
 */
interface FavoriteTracksDependencies {
    val observeFavoriteTracksByFilterSorted: FavoriteTrackSource
    val deleteFavoriteByTrackId: FavoriteTrackRemover
    val observeFavoriteTrackSortCondition: FavoriteTrackSortProvider
    val errorHandlerViewModel: ErrorViewModel
    val favoritesViewModel: FavoriteTracksHost
}

/*
 * Declares what a view model must supply to get a favorite-artists controller: the artist source,
 * sort provider, sync task, view state and error view model.
 */
package app.player.binder.a

import app.error.ErrorViewModel
import app.favorite.sync2.FavoriteArtistSyncTask
import app.sortsetting.FavoriteArtistSortProvider
import favorite.repository.FavoriteArtistSource

interface FavoriteArtistsDependencies {
    val observeFavoriteArtistsByFilterSorted: FavoriteArtistSource
    val observeFavoriteArtistSortCondition: FavoriteArtistSortProvider
    val artistRepository: FavoriteArtistSyncTask
    val viewState: FavoriteArtistsViewState
    val pagerView: ErrorViewModel
}

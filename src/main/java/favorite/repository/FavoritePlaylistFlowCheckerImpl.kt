/*
 * Turns a favorite-playlist lookup into a Boolean stream. invoke hands getPlaylist to
 * deferFlowable as a lambda and maps each result set through hasValidFavorite.
 */
package favorite.repository

import app.favorite.sync.FavoritePlaylistQueries
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoritePlaylistFlowCheckerImpl(private val favoritePlaylistQuery: FavoritePlaylistQueries) :
    FavoritePlaylistFlowChecker {
    private fun hasValidFavorite(results: RealmResults<FavoritePlaylist>?): Boolean {
        // Elvis binds tighter than &&, so this reads as non-null results and (first row's
        // isValid(), or false when there is no row).
        return results != null && results.firstOrNull()?.isValid() ?: false
    }

    override fun invoke(playlistId: String): Flowable<Boolean> {
        // getPlaylist runs only when deferFlowable calls this lambda.
        return deferFlowable {
            favoritePlaylistQuery.getPlaylist(playlistId)
        }.map { hasValidFavorite(it) }
    }

}

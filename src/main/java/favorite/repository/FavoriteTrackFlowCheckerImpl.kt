/*
 * Turns a favorite-track lookup into a Boolean stream. invoke hands observeFavoriteTrack to
 * deferFlowable as a lambda, then maps each emitted result set through hasValidFavorite.
 */
package favorite.repository

import app.favorite.sync.FavoriteTrackQuery
import fm.awa.data.favorite.entity.FavoriteTrack
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteTrackFlowCheckerImpl(private val favoriteTrackQuery: FavoriteTrackQuery) :
    FavoriteTrackFlowChecker {
    /**
     * Returns true only for a non-null results whose first row exists and reports isValid(). An
     * empty or null set gives false.
     */
    private fun hasValidFavorite(results: RealmResults<FavoriteTrack>?): Boolean {
        val favorite = results?.firstOrNull()
        return results != null && favorite != null && favorite.isValid()

    }


    override fun invoke(trackId: String): Flowable<Boolean> {
        // The same observeFavoriteTrack query also backs FavoriteTrackCheckerImpl, so both checks
        // agree on which row counts.
        return deferFlowable {
            favoriteTrackQuery.observeFavoriteTrack(trackId)
        }.map { hasValidFavorite(it) }
    }

}

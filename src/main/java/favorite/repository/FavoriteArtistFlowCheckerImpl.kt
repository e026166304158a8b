/*
 * Turns a favorite-artist lookup into a Boolean stream. invoke hands getArtistsForUser to
 * deferFlowable as a lambda, then maps each emitted result set through hasValidFavorite.
 */
package favorite.repository

import app.favorite.sync.FavoriteArtistQuery
import fm.awa.data.favorite.entity.FavoriteArtist
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteArtistFlowCheckerImpl(private val favoriteArtistQuery: FavoriteArtistQuery) :
    FavoriteArtistFlowChecker {
    /**
     * Returns true only when results is non-null, has a first row and that row's isValid() holds.
     * Otherwise, including an empty set, it returns false.
     */
    private fun hasValidFavorite(results: RealmResults<FavoriteArtist>?): Boolean {
        val favorite = results?.firstOrNull()
        return results != null && favorite != null && favorite.isValid()

    }


    override fun invoke(artistId: String): Flowable<Boolean> {
        // The artist id is passed to getArtistsForUser as is. The call runs only when
        // deferFlowable invokes the lambda.
        return deferFlowable {
            favoriteArtistQuery.getArtistsForUser(artistId)
        }.map { hasValidFavorite(it) }
    }

}

/*
 * Answers the favorite check synchronously inside a RealmUtil.withRealmBlock call, using only the
 * first result of the track query.
 */
package app.favorite.query

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteTrackQuery

class FavoriteTrackCheckSourceImpl(
    private val realmUtil: RealmUtil,
    private val favoriteTrackQuery: FavoriteTrackQuery
): FavoriteTrackCheckSource {

    override fun isFavorite(trackId: String): Boolean = realmUtil.withRealmBlock {
        val favoriteArtist = favoriteTrackQuery.observeFavoriteTrack(trackId).firstOrNull()
        // Yields true only when a first entry exists and isValid reports true; an empty result
        // gives false.
        return@withRealmBlock favoriteArtist?.isValid() ?: false
    }
}

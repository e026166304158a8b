/*
 * Answers the favorite-track question once, as a Boolean, not as a stream.
 */
package favorite.repository

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteTrackQuery
import fm.awa.common.extension.orFalse

internal class FavoriteTrackCheckerImpl(private val realmUtil:  RealmUtil, private val favoriteTrackQuery: FavoriteTrackQuery) :
    FavoriteTrackChecker {

    override fun isFavorite(trackId: String): Boolean {
        // The lookup and the isValid() check both run inside the withRealmBlock lambda.
        return realmUtil.withRealmBlock {
            val favoriteTrack = favoriteTrackQuery.observeFavoriteTrack(trackId).firstOrNull()
            // With no matching row, the safe call yields null, which orFalse() handles.
            favoriteTrack?.isValid().orFalse()
        }
    }

}

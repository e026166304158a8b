package app.favorite.query

import app.favorite.sync.FavoriteTrackQuery
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable

class FavoriteTrackStreamSourceImpl(private val favoriteTrackQuery: FavoriteTrackQuery)
    : FavoriteTrackStreamSource {

    // Emits whether the first matching entry exists and is still valid
    override fun observeFavorite(trackId: String): Flowable<Boolean>
        = deferFlowable {
            // The query is built on subscription, and a null from b(null) or xe() maps to false.
            favoriteTrackQuery.observeFavoriteTrack(trackId)
        }.map { it.firstOrNull()?.isValid() == true }
}

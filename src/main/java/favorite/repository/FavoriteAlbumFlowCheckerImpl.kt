/*
 * Turns a favorite-album lookup into a Boolean stream. invoke hands the query call to
 * deferFlowable as a lambda, then maps each emitted result set through hasValidFavorite.
 */
package favorite.repository

import app.favorite.sync.FavoriteAlbumQuery
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteAlbumFlowCheckerImpl(private val favoriteAlbumQuery: FavoriteAlbumQuery) :
    FavoriteAlbumFlowChecker {
    /**
     * True only when results is non-null, its first row exists and that row's isValid() is true.
     * An empty result set or a null one gives false.
     */
    private fun hasValidFavorite(results: RealmResults<FavoriteAlbum>?): Boolean {
        val favorite = results?.firstOrNull()
        return results != null && favorite != null && favorite.isValid()

    }


    override fun invoke(albumId: String): Flowable<Boolean> {
        // invoke itself only passes the lambda on. The query runs when deferFlowable calls it.
        return deferFlowable {
            favoriteAlbumQuery.findFavoriteAlbum(albumId)
        }.map { hasValidFavorite(it) }
    }

}

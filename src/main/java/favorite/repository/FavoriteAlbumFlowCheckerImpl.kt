package favorite.repository

import app.favorite.sync.FavoriteAlbumQuery
import app.music.data.favorite.entity.FavoriteAlbum
import app.music.domain.usecase.flowableRealmResults
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoriteAlbumFlowCheckerImpl(private val favoriteAlbumQuery: FavoriteAlbumQuery) :
    FavoriteAlbumFlowChecker {
    /**
     * True only when results exist, hold at least one row, and that first row is valid; any later
     * rows are ignored.
     */
    private fun hasValidFavorite(results: RealmResults<FavoriteAlbum>?): Boolean {
        val favorite = results?.firstOrNull()
        return results != null && favorite != null && favorite.isValid()

    }


    override fun invoke(albumId: String): Flowable<Boolean> {
        return flowableRealmResults {
            favoriteAlbumQuery.getByTargetId(albumId)
        }.map { hasValidFavorite(it) }
    }

}

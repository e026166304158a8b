/*
 * Forwards genre new-album observation to NewAlbumsSource.observeAlbums, which yields RealmResults
 * of ProfileList for the given GenreId.
 */
package app.genre.query

import app.genre.comment.model.ProfileList
import app.genre.sync.NewAlbumsSource
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GenreNewAlbumsQuerySourceImpl(
    private val genreNewAlbumsQuery: NewAlbumsSource
) : GenreNewAlbumsSource {
    override fun observeGenreNewAlbums(genreId: GenreId): Flowable<RealmResults<ProfileList>> {
        // observeAlbums runs inside the lambda given to deferFlowable, not directly here.
        return deferFlowable { genreNewAlbumsQuery.observeAlbums(genreId) }
    }
}

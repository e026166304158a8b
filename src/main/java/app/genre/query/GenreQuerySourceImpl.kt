/*
 * Implements GenreQuerySource by delegating to NewAlbumsObserver.observeAlbums with the same
 * GenreId.
 */
package app.genre.query

import app.genre.comment.model.GenrePlaylistRef
import app.genre.sync.NewAlbumsObserver
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GenreQuerySourceImpl(
    private val genreQuery: NewAlbumsObserver
) : GenreQuerySource {
    override fun observeGenre(genreId: GenreId): Flowable<RealmResults<GenrePlaylistRef>> {
        // The observer call is placed in a lambda for deferFlowable instead of being made
        // directly.
        return deferFlowable { genreQuery.observeAlbums(genreId) }
    }
}

/*
 * Forwards genre decoration observation to the sync layer's GenreDecorationsSource. It is imported
 * as GenreContentDecorationsQuery so it does not clash with this package's interface of the same
 * name.
 */
package app.genre.query

import app.genre.comment.model.ArtistList
import app.genre.sync.GenreDecorationsSource as GenreContentDecorationsQuery
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GenreDecorationsQuerySourceImpl(
    private val genreContentDecorationsQuery: GenreContentDecorationsQuery
) : GenreDecorationsSource {
    override fun observeGenreDecorations(genreId: GenreId): Flowable<RealmResults<ArtistList>> {
        // The query is passed to deferFlowable as a lambda rather than called here.
        return deferFlowable { genreContentDecorationsQuery.observeDecorations(genreId) }
    }
}

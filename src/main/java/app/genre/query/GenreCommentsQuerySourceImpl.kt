/*
 * Forwards genre comment observation to the sync layer's GenreCommentsSource, imported under the
 * alias GenreCommentsQuery because it has the same simple name as this package's interface.
 */
package app.genre.query

import app.genre.comment.model.CommentFilterList
import app.genre.sync.GenreCommentsSource as GenreCommentsQuery
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GenreCommentsQuerySourceImpl(
    private val genreCommentsQuery: GenreCommentsQuery
) : GenreCommentsSource {
    override fun observeGenreComments(genreId: GenreId): Flowable<RealmResults<CommentFilterList>> {
        // observeComments is called inside the lambda handed to deferFlowable, not directly in
        // this method.
        return deferFlowable { genreCommentsQuery.observeComments(genreId) }
    }
}

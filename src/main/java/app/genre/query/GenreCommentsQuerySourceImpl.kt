package app.genre.query

import app.genre.comment.model.CommentFilterList
import app.genre.sync.GenreCommentsQuery
import app.resources.deferFlowable
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import io.realm.RealmResults

class GenreCommentsQuerySourceImpl(
    private val genreCommentsQuery: GenreCommentsQuery
) : GenreCommentsSource {
    override fun observeGenreComments(genreId: GenreId): j_2<RealmResults<CommentFilterList>> {
        // The comments query is put in a lambda handed to deferFlowable, not called directly here.
        return deferFlowable { genreCommentsQuery.observeComments(genreId) }
    }
}

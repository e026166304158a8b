package app.genre.query

import app.genre.comment.model.CommentFilterList
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import app.realm.d1

interface GenreCommentsSource {
    /**
     * Looks up comment filter data for the given genre id.
     */
    fun observeGenreComments(genreId: GenreId): j_2<d1<CommentFilterList>>
}

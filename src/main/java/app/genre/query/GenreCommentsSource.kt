package app.genre.query

import app.genre.comment.model.CommentFilterList
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import io.realm.RealmResults

interface GenreCommentsSource {
    /**
     * Looks up comment filter data for the given genre id.
     */
    fun observeGenreComments(genreId: GenreId): j_2<RealmResults<CommentFilterList>>
}

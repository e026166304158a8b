package app.genre.query

import app.genre.comment.model.ArtistList
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import app.realm.d1

interface GenreDecorationsSource {
    /**
     * Looks up artist decorations for the given genre id.
     */
    fun observeGenreDecorations(genreId: GenreId): j_2<d1<ArtistList>>
}

package app.genre.query

import app.genre.comment.model.ArtistList
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import io.realm.RealmResults

interface GenreDecorationsSource {
    /**
     * Looks up artist decorations for the given genre id.
     */
    fun observeGenreDecorations(genreId: GenreId): j_2<RealmResults<ArtistList>>
}

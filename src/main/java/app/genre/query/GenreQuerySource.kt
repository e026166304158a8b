package app.genre.query

import app.genre.comment.model.GenrePlaylistRef
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.j_2
import io.realm.RealmResults

interface GenreQuerySource {
    /**
     * Looks up playlist references for the given genre id.
     */
    fun observeGenre(genreId: GenreId): j_2<RealmResults<GenrePlaylistRef>>
}

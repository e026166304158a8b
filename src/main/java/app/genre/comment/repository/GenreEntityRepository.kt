package app.genre.comment.repository

import app.genre.comment.model.GenrePlaylistRef
import fm.awa.data.genre.dto.GenreId
import app.realm.d1

/**
 * Read-only access to the playlist refs stored for a genre.
 */
interface GenreEntityRepository {
    fun getGenreEntities(genreId: GenreId): d1<GenrePlaylistRef>
}

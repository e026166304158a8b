package genre.content.command

import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

/**
 * Requests the next page of content decorations for one genre.
 */
interface GenreContentDecorationsPageAction {
    fun getGenreContentDecorationsPage(genreId: GenreId): c_2
}

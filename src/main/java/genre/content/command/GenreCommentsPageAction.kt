package genre.content.command

import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

/**
 * Requests the next page of comments for one genre.
 */
interface GenreCommentsPageAction {
    fun getGenreCommentsPage(genreId: GenreId): c_2
}

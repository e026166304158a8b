package genre.content.command

import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

/**
 * Requests a page of new albums for one genre.
 */
interface GenreNewAlbumsPageAction {
    fun getGenreNewAlbumsPage(genreId: GenreId): c_2
}

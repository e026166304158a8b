package genre.content.command

import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

/**
 * Requests new albums for one genre with a fixed limit.
 */
interface GenreNewAlbumsAction {
    fun getGenreNewAlbums(genreId: GenreId): c_2
}

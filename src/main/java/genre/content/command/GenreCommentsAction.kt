package genre.content.command

import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

/**
 * Syncs comments for one genre with a limit fixed by the implementation.
 */
interface GenreCommentsAction {
    fun getGenreComments(genreId: GenreId): c_2
}

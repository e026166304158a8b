package genre.content.command

import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

/**
 * Syncs content decorations for one genre with a fixed limit.
 */
interface GenreContentDecorationsAction {
    fun getGenreContentDecorations(genreId: GenreId): c_2
}

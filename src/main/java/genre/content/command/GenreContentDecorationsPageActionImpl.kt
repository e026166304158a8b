package genre.content.command

import app.genre.sync.GenreDecorationsSync
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

class GenreContentDecorationsPageActionImpl(
    private val genreContentDecorationsCommand: GenreDecorationsSync
) : GenreContentDecorationsPageAction {
    /**
     * Calls syncNextDecorations; this LOAD_LIMIT is separate from
     * GenreContentDecorationsActionImpl's, both 20.
     */
    override fun getGenreContentDecorationsPage(genreId: GenreId): c_2 =
        genreContentDecorationsCommand.syncNextDecorations(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        private const val LOAD_LIMIT = 20
    }
}

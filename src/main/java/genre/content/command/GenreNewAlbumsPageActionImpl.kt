package genre.content.command

import app.genre.sync.NewAlbumsSync
import fm.awa.data.genre.dto.GenreId
import g.a.u.b.c_2

class GenreNewAlbumsPageActionImpl(
    private val genreNewAlbumsCommand: NewAlbumsSync
) : GenreNewAlbumsPageAction {
    /**
     * Calls refresh with limit 20; GenreNewAlbumsActionImpl calls loadMore instead.
     */
    override fun getGenreNewAlbumsPage(genreId: GenreId): c_2 =
        genreNewAlbumsCommand.refresh(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        private const val LOAD_LIMIT = 20
    }
}

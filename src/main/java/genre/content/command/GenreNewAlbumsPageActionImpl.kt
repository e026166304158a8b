/*
 * Maps the page command onto NewAlbumsSync.refresh with a limit of 20, while
 * GenreNewAlbumsActionImpl uses loadMore. The Completable is returned unchanged.
 */
package genre.content.command

import app.genre.sync.NewAlbumsSync
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

class GenreNewAlbumsPageActionImpl(
    private val genreNewAlbumsCommand: NewAlbumsSync
) : GenreNewAlbumsPageAction {
    override fun getGenreNewAlbumsPage(genreId: GenreId): Completable =
        genreNewAlbumsCommand.refresh(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        private const val LOAD_LIMIT = 20
    }
}

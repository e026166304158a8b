/*
 * Maps the new-albums command onto NewAlbumsSync.loadMore with a limit of 20.
 * GenreNewAlbumsPageActionImpl calls refresh on the same sync instead.
 */
package genre.content.command

import app.genre.sync.NewAlbumsSync
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

class GenreNewAlbumsActionImpl(
    private val genreNewAlbumsCommand: NewAlbumsSync
) : GenreNewAlbumsAction {
    override fun getGenreNewAlbums(genreId: GenreId): Completable =
        genreNewAlbumsCommand.loadMore(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        private const val LOAD_LIMIT = 20
    }
}

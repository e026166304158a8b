/*
 * Delegates the comments command to GenreCommentsSync.syncComments and always passes a fixed limit
 * of 20.
 */
package genre.content.command

import app.genre.sync.GenreCommentsSync
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

class GenreCommentsActionImpl(
    private val genreCommentsCommand: GenreCommentsSync
) : GenreCommentsAction {
    override fun getGenreComments(genreId: GenreId): Completable =
        genreCommentsCommand.syncComments(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        // This limit is private, so GenreCommentsPageActionImpl keeps its own separate 20.
        private const val LOAD_LIMIT = 20
    }
}

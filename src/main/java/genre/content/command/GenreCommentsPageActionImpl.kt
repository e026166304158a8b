/*
 * Delegates to GenreCommentsSync.syncNextComments with a limit of 20. GenreCommentsActionImpl uses
 * the same limit but calls syncComments.
 */
package genre.content.command

import app.genre.sync.GenreCommentsSync
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

class GenreCommentsPageActionImpl(
    private val genreCommentsCommand: GenreCommentsSync
) : GenreCommentsPageAction {
    override fun getGenreCommentsPage(genreId: GenreId): Completable =
        genreCommentsCommand.syncNextComments(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        // Separate from the non-page action's limit, so each must be changed on its own.
        private const val LOAD_LIMIT = 20
    }
}

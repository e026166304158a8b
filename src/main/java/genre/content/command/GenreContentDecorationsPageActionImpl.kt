/*
 * Delegates to GenreDecorationsSync.syncNextDecorations with a limit of 20. It is the paging
 * counterpart of GenreContentDecorationsActionImpl's syncDecorations call.
 */
package genre.content.command

import app.genre.sync.GenreDecorationsSync
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

class GenreContentDecorationsPageActionImpl(
    private val genreContentDecorationsCommand: GenreDecorationsSync
) : GenreContentDecorationsPageAction {
    override fun getGenreContentDecorationsPage(genreId: GenreId): Completable =
        genreContentDecorationsCommand.syncNextDecorations(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        // Change this here and in the non-page action to keep both limits in step.
        private const val LOAD_LIMIT = 20
    }
}

/*
 * Delegates to GenreDecorationsSync.syncDecorations with a fixed limit of 20. The Completable
 * returned is that call's own, so its errors and completion come straight from the sync.
 */
package genre.content.command

import app.genre.sync.GenreDecorationsSync
import fm.awa.data.genre.dto.GenreId
import io.reactivex.rxjava3.core.Completable

class GenreContentDecorationsActionImpl(
    private val genreContentDecorationsCommand: GenreDecorationsSync
) : GenreContentDecorationsAction {
    override fun getGenreContentDecorations(genreId: GenreId): Completable =
        genreContentDecorationsCommand.syncDecorations(genreId = genreId, limit = LOAD_LIMIT)

    companion object {
        private const val LOAD_LIMIT = 20
    }
}

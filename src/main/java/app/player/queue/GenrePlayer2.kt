/*
 * Declares playing a genre with a query, an optional start position and sort order, and an
 * optional log id.
 */
package app.player.queue

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenrePlayer2 {
    fun playGenre(
        genreId: GenreId,
        query: String,
        position: Int?,
        sortOrder: String?,
        interactionLogId: LogId?,
    ): Completable
}

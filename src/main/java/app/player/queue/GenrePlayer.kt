/*
 * Declares genre playback from a genre id and display names, with an optional track position and a
 * log id, returning a Completable.
 */
package app.player.queue

import app.library.model.ContentItem
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenrePlayer {

    fun playGenre(
        id: GenreId,
        name: String,
        contentType: ContentItem.ContentType,
        shortTitle: String?,
        trackPosition: Int?,
        nextGenreName: String,
        interactionLogId: LogId?
    ): Completable
}

/*
 * Declares a single Rx operation that starts genre playback from a genre id and name, a content
 * type, an optional playlist and track position, and a track id.
 */
package app.player.queue

import app.library.model.ContentItem
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenrePlayer4 {

    fun playGenre(genreId: GenreId, genreName: String, contentType: ContentItem.ContentType, playlistId: String?, trackIndex: Int?, trackId: String, interactionLogId: LogId?): Completable
}

/*
 * Contract for playing a genre starting from an album, with optional track index and id.
 */
package app.player.queue

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenrePlayer3 {
    fun playGenre(genreId: GenreId, albumId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}

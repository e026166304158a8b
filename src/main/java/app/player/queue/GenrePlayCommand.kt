/*
 * Declares one operation that takes a genre id, package id and playlist id, plus an optional start
 * track index, track id and interaction log id, and returns a Completable.
 */
package app.player.queue

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenrePlayCommand {
    fun playGenre(
        genreId: GenreId,
        packageId: String,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?,
    ): Completable
}

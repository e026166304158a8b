/*
 * Declares playback of a genre's album, optionally at a given track, as a Completable.
 */
package app.player.queue

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface GenreAlbumPlayer {
    fun playGenreAlbumTrack(genreId: GenreId, albumId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}

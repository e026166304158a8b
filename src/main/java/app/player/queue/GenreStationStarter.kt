/*
 * Contract for starting genre station playback, optionally at a given track, as a Completable.
 */
package app.player.queue

import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenreStationStarter {

  fun playGenreStation(genreId: GenreId, name: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}

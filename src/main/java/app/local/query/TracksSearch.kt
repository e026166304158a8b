/*
 * Searches tracks by optional filter text, emitting the matching list once.
 */
package app.local.query

import app.local.library.model.LocalTrack
import io.reactivex.rxjava3.core.Single

interface TracksSearch {
    fun searchTracks(filterText: String?): Single<List<LocalTrack>>
}

package app.editplaylist

import io.reactivex.rxjava3.core.Completable

/**
 * Adds one track, looked up by its id, to the tracks selected for the playlist being edited. A
 * null position appends it.
 */
interface AddEditPlaylistSelectedTrackUseCase {
    fun addSelectedTrack(trackId: String, position: Int?): Completable
}

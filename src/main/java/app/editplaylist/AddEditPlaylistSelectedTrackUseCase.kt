package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface AddEditPlaylistSelectedTrackUseCase {
    /**
     * Adds the track to the selection; a null position appends it.
     */
    fun addSelectedTrack(trackId: String, position: Int?): Completable
}

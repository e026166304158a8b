/*
 * Declares removing one track from a playlist by their ids, as a Completable.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface TrackRemover {
    fun removeTrack(trackId: String, playlistId: String): Completable
}

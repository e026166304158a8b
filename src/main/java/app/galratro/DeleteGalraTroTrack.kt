/*
 * Implements TrackDeleter by forwarding the given id to GalraTroResultStore.deleteResult and
 * returning its Completable unchanged, with no scheduler applied.
 */
package app.galratro

import app.music.recognition.GalraTroResultStore
import io.reactivex.rxjava3.core.Completable

internal class DeleteGalraTroTrack(
    private val galraTroTrackCommand: GalraTroResultStore
) : TrackDeleter {

    override fun deleteTrack(galraTroTrackId: String): Completable {
        return galraTroTrackCommand.deleteResult(galraTroTrackId)
    }
}

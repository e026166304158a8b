/*
 * Implements TrackClearAction by returning the store's deleteAllResults Completable unchanged,
 * with no scheduler applied.
 */
package app.galratro

import app.music.recognition.GalraTroResultStore
import io.reactivex.rxjava3.core.Completable

internal class ClearGalraTroTracks(
    private val galraTroTrackCommand: GalraTroResultStore
) : TrackClearAction {

    override fun invoke(): Completable {
        return galraTroTrackCommand.deleteAllResults()
    }
}

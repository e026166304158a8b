/*
 * Implements TrackByAcrIdProvider by passing the acrId to GalraTroResultStore.requestDistribution
 * and returning that Completable unchanged, so no track value is emitted.
 */
package app.galratro

import app.music.recognition.GalraTroResultStore
import io.reactivex.rxjava3.core.Completable

internal class GalraTroTrackByAcrId(
    private val galraTroTrackCommand: GalraTroResultStore
) : TrackByAcrIdProvider {

    override fun getTrackByAcrId(acrId: String): Completable {
        return galraTroTrackCommand.requestDistribution(acrId)
    }
}

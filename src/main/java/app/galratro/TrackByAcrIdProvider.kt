/*
 * Contract for requesting a track by acrId; it emits no value.
 */
package app.galratro

import io.reactivex.rxjava3.core.Completable

interface TrackByAcrIdProvider {
    fun getTrackByAcrId(acrId: String): Completable
}

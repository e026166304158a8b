/*
 * Declares replacing the selected tracks with the given track ids, as a Completable.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface TrackIdsSetter {
    fun setTrackIds(trackIds: List<String>): Completable
}

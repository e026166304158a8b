/*
 * Contract that answers, as a Single, whether one track can be played.
 */
package app.room.flow

import io.reactivex.rxjava3.core.Single

interface TrackPlayableChecker {
  fun isTrackPlayable(trackId : String) : Single<Boolean>
}

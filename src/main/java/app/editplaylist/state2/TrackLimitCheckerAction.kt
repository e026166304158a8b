/*
 * Declares an asynchronous check of whether a playlist is below the track limit.
 */
package app.editplaylist.state2

import io.reactivex.rxjava3.core.Single

// using background thread

interface TrackLimitCheckerAction {
    fun isBelowTrackLimit(playlistId: String): Single<Boolean>
}

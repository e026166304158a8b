/*
 * Declares a single Boolean answer to whether a track is in a playlist.
 */
package app.playlist.source2

import io.reactivex.rxjava3.core.Single

interface TrackContainmentSource {
    fun isTrackContained(trackId: String, playlistId: String): Single<Boolean>
}

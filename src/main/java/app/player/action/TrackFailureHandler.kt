/*
 * Declares handling a failed MediaTrack with an optional Throwable cause.
 */
package app.player.action

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface TrackFailureHandler {
    fun handleTrackError(mediaTrack: MediaTrack, error: Throwable?): Completable
}

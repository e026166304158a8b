/*
 * Declares a preview player's Completable-based play, pause, seek and stop operations, its
 * lifecycle calls, and an optional callback notified of playing changes.
 */
package app.player4

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface PreviewPlayerController  {
    fun play4(mediaTrack: MediaTrack): Completable

    fun pause(): Completable

    fun seekTo(positionMs: Long): Completable

    fun stop(): Completable

    fun setCallback(callback: PreviewPlayerController.Callback?)

    fun onDestroy()

    fun release()

    interface Callback {

        fun onPlayingChanged(isPlaying: Boolean)
    }
}

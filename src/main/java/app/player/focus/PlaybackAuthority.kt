/*
 * Contract for gaining playback rights before running playback work, releasing them, and observing
 * audio-focus changes while playing.
 */
package app.player.focus

import app.player.audio.AudioFocusResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable

interface PlaybackAuthority {

    fun requestAuthority(block: () -> CompletableSource): Completable

    fun release(shouldStopForeground: Boolean = true): Completable

    val focusChanges: Flowable<AudioFocusResult>
}

/*
 * Declares an Rx operation that changes the player's playback mode.
 */
package app.player.queue

import fm.awa.data.media_player.dto.PlaybackMode
import io.reactivex.rxjava3.core.Completable

interface PlaybackModeSetter {

    fun setPlaybackMode(playbackMode: PlaybackMode): Completable
}

/*
 * Declares setting the player's PlaybackMode as a Completable operation.
 */
package app.player.action

import fm.awa.data.media_player.dto.PlaybackMode
import io.reactivex.rxjava3.core.Completable

interface PlaybackModeAction {
    fun setPlaybackMode(playbackMode: PlaybackMode): Completable
}

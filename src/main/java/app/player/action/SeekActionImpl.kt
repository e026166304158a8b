/*
 * Seeks by passing the Long position unchanged to PlayerController.seekTo.
 */
package app.player.action

import app.player.PlayerController
import io.reactivex.rxjava3.core.Completable

class SeekActionImpl(
    private val mediaPlayerCommand: PlayerController
) : SeekAction {
    override fun seek(second: Long): Completable =
        mediaPlayerCommand.seekTo(second)
}

/*
 * Forwards playRange straight to the controller's moveTrack, with the two indices unchanged and in
 * the same order.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

class PlayerRangeCommandImpl(
    val playerControllerCommand: PlayerControllerFacade
) : PlayerRangeCommand {

    override fun playRange(rangeStart: Int, rangeEnd: Int): Completable {
        return playerControllerCommand.moveTrack(rangeStart, rangeEnd)
    }
}

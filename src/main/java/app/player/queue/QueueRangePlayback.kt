/*
 * Plays an index range by passing the start and end indices straight to the player controller's
 * sync-by-position call.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade

import io.reactivex.rxjava3.core.Completable

class QueueRangePlayback(
    private val playerControllerCommand: PlayerControllerFacade
) : PlayAtIndexCommand {

    override fun playAtIndex(startIndex: Int, endIndex: Int): Completable {
        return playerControllerCommand.syncMediaTrackByPosition(startIndex, endIndex)
    }

}

/*
 * Implements playQueueIndex by passing the index straight to the controller's
 * deleteMediaTrackByIndex and returning that Completable.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import io.reactivex.rxjava3.core.Completable

internal class QueueIndexPlayerImpl(private val playerControllerCommand: PlayerControllerFacade) :
    QueueIndexPlayer {

    override fun playQueueIndex(index: Int): Completable {
        return playerControllerCommand.deleteMediaTrackByIndex(index)
    }

}

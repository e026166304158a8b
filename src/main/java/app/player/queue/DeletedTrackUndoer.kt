/*
 * Handles a deleted queue track by asking the player controller to undo its deletion, and
 * subscribes to that work on the RxJava IO scheduler.
 */
package app.player.queue

import app.player.control.PlayerControllerFacade
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DeletedTrackUndoer(
    private val playerControllerCommand: PlayerControllerFacade
) : DeletedTrackHandler {

    override fun handleDeletedTrack(
        deletedTrack: DeletedMediaTrack
    ): Completable =
        playerControllerCommand.undoDeletedTrack(deletedTrack)
            .subscribeOn(Schedulers.io())
}

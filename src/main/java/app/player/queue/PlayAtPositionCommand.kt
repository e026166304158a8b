/*
 * Declares how to move playback to a given position, returned as a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PlayAtPositionCommand {
    fun playAtPosition(position: Long): Completable
}

/*
 * Declares starting playback at an integer position, returning a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PositionPlayer {
    fun playAtPosition(position: Int): Completable
}

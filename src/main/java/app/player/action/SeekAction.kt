/*
 * Declares seeking the player to a Long position, returning a Completable.
 */
package app.player.action

import io.reactivex.rxjava3.core.Completable

interface SeekAction {
    fun seek(second: Long): Completable
}

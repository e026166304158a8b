/*
 * Declares an operation over a start and end queue range.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PlayerRangeCommand {

    fun playRange(rangeStart: Int, rangeEnd: Int): Completable
}

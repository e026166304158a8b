/*
 * Contract for seeking Cast playback to a position, returning a Completable.
 */
package app.cast.command

import io.reactivex.rxjava3.core.Completable

interface SeekAction {
    fun seekTo(position: Long): Completable
}

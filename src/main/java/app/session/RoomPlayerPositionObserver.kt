/*
 * Exposes the room player's playback position as a stream of Long values.
 */
package app.session

import io.reactivex.rxjava3.core.Flowable

interface RoomPlayerPositionObserver {

    fun observePosition(): Flowable<Long>

}

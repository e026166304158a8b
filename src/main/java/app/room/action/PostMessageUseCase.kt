/*
 * Contract for posting a text message into a room as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface PostMessageUseCase {
    fun postMessage(roomId: String, message: String): Completable
}

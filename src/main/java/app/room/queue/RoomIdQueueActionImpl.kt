/*
 * Implements the call by having the queue editor load the queue for the given room id.
 */
package app.room.queue

import app.room.RoomMediaQueueEditor

import io.reactivex.rxjava3.core.Completable

class RoomIdQueueActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : RoomIdQueueAction {
    override fun clearQuaraTia(roomId: String): Completable = quaraTiaCommand.loadQuaraTia(roomId)
}

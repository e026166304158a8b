package app.room.queue

import app.room.RoomMediaQueueEditor

import g.a.u.b.c_2

class RoomIdQueueActionImpl(
    private val quaraTiaCommand: RoomMediaQueueEditor
) : RoomIdQueueAction {
    /**
     * One-line delegation; all queue behaviour for this id lives in RoomMediaQueueEditor.
     */
    override fun clearQuaraTia(roomId: String): c_2 = quaraTiaCommand.loadQuaraTia(roomId)
}

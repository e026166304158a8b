package app.room.state

import io.reactivex.rxjava3.core.Single

/**
 * Single, so each subscription yields one value or an error, never a stream.
 */
interface RoomArchiveStatus {
    /**
     * Emits true when the room is not archived, including when no room meta is found.
     */
    fun isArchived(roomId: String): Single<Boolean>
}

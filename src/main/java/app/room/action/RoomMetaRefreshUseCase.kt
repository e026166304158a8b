/*
 * Contract for refreshing a room's meta data as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface RoomMetaRefreshUseCase {
    fun refreshRoomMeta(roomId: String): Completable
}

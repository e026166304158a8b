/*
 * A closed set of recent room events where each variant wraps one payload, so a when over them can
 * cover every case without an else branch.
 */
package fm.awa.data.room.dto

sealed class RoomRecentEvent {
    /**
     * Only this variant carries its own time, joinedAt, beside the user.
     */
    data class ForUserJoin(
        val roomUser: RoomEventUser,
        val joinedAt: Long
    ) : RoomRecentEvent()

    data class ForMessage(
        val roomMessage: RoomMessage
    ) : RoomRecentEvent()

    data class ForPaidMessage(
        val roomPaidMessage: RoomPaidMessage
    ) : RoomRecentEvent()

    data class ForPaidEffect(
        val roomPaidEffect: RoomPaidEffect
    ) : RoomRecentEvent()
}

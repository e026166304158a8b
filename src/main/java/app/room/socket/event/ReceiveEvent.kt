package app.room.socket.event

/**
 * [ReceiveEvent] 은 서버로 부터 전달 받는 이벤트 입니다.
 *
 */
sealed class ReceiveEvent : SocketEvent {

    /**
     * [receive:queue:event:update] 라는 이벤트를 받습니다.
     */
    object QueueUpdateEvent : ReceiveEvent() {
        /**
         * Unlike SocketReceiveEvent, these events declare no payload type, so only the name
         * matters.
         */
        override val name: String
            get() = "receive:queue:event:update"
    }

    /**
     * [receive:room:meta:update] 라는 이벤트를 받습니다.
     */
    object RoomMetaUpdateEvent : ReceiveEvent() {
        override val name: String
            get() = "receive:room:meta:update"
    }

    /**
     * [receive:user:force_leave] 라는 이벤트를 받습니다.
     */
    object ForceLeaveEvent : ReceiveEvent() {
        override val name: String
            get() = "receive:user:force_leave"
    }
}

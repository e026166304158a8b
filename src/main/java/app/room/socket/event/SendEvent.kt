package app.room.socket.event

/**
 * [SendEvent] 은 서버로 전달하는 이벤트 입니다.
 *
 */
sealed class SendEvent : SocketEvent {
    /**
     * [send:user:leave] 라는 이벤트를 서버로 보냅니다.
     */
    object SendUserLeaveEvent : SendEvent() {
        /**
         * Must match the event string the server expects exactly.
         */
        override val name: String
            get() = "send:user:leave"
    }
}

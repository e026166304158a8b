/*
 * Shared contract giving each socket event the string name it travels under.
 */
package app.room.socket.event

interface SocketEvent {
    val name: String
}

/*
 * Emits a send event on a Socket.IO socket under its name, with no payload.
 */
package app.room.socket.event

import io.socket.client.Socket

fun Socket.sendEvent(event: SendEvent) {
    this.emit(event.name)
}

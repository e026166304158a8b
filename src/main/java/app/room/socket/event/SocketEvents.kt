package app.room.socket.event

import g.c.b.e_2

/**
 * Only the event's name is passed, because SendEvent carries no payload.
 */
fun e_2.sendEvent(event: SendEvent) {
    this.a(event.name)
}

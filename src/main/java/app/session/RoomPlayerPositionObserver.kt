package app.session

import g.a.u.b.j_2

interface RoomPlayerPositionObserver {

    /**
     * Emits raw position values unwrapped from RoomPlayerPosition.
     */
    fun observePosition(): j_2<Long>

}

package app.session

import g.a.u.b.Completable

interface RoomPlayerPositionSetter {

    /**
     * Stores position; nothing is written until subscribed.
     */
    fun setPosition(position: Long): Completable

}

package app.player.queue

import g.a.u.b.Completable

interface PlayerRangeCommand {

    /**
     * Acts on the queue range from rangeStart to rangeEnd.
     */
    fun playRange(rangeStart: Int, rangeEnd: Int): Completable
}

package app.session

import room.player.position.RoomPlayerPosition
import app.session.repository.RoomPlayerPositionRepository
import g.a.u.b.Completable
import g.a.u.l.Schedulers

class RoomPlayerPositionSetterImpl(private val repository: RoomPlayerPositionRepository) : RoomPlayerPositionSetter {

    private fun setPositionNow(position: Long) {
        // Wraps the raw value unchanged; no range check is applied.
        repository.set(RoomPlayerPosition(position))
    }

    override fun setPosition(position: Long): Completable {
        // Position is captured now; the write happens on the IO scheduler at subscribe time.
        return Completable.fromAction { setPositionNow(position) }.subscribeOn(Schedulers.io())
    }

}

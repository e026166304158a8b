package app.session

import room.player.position.RoomPlayerPosition
import app.session.repository.RoomPlayerPositionRepository
import g.a.u.b.j_2

class RoomPlayerPositionObserverImpl(private val repository: RoomPlayerPositionRepository) : RoomPlayerPositionObserver {

    /**
     * Plain unwrap; the position is returned as stored, with no conversion.
     */
    private fun positionOf(value: RoomPlayerPosition): Long {
        return value.getPosition()
    }

    override fun observePosition(): j_2<Long> {
        return repository.observe().r0(::positionOf)
    }

}

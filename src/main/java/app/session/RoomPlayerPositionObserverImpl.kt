/*
 * Turns each RoomPlayerPosition item emitted by getPurchases into its bare Long position, one Long
 * for each item. Listeners read from the same kind of repository that RoomPlayerPositionSetterImpl
 * writes to.
 */
package app.session

import room.player.position.RoomPlayerPosition
import app.purchase.source.PurchaseSource
import io.reactivex.rxjava3.core.Flowable

class RoomPlayerPositionObserverImpl(private val repository: PurchaseSource) : RoomPlayerPositionObserver {

    private fun positionOf(value: RoomPlayerPosition): Long {
        return value.getPosition()
    }

    override fun observePosition(): Flowable<Long> {
        return repository.getPurchases().map(::positionOf)
    }

}

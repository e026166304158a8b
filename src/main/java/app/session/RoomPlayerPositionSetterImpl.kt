/*
 * Stores a playback position by wrapping it in a RoomPlayerPosition and passing it to
 * consumePurchase. The write happens only when the returned Completable is subscribed, and it runs
 * on an io thread. Any exception from the repository becomes the Completable's error.
 */
package app.session

import room.player.position.RoomPlayerPosition
import app.purchase.source.PurchaseSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomPlayerPositionSetterImpl(private val repository: PurchaseSource) : RoomPlayerPositionSetter {

    private fun setPositionNow(position: Long) {
        repository.consumePurchase(RoomPlayerPosition(position))
    }

    override fun setPosition(position: Long): Completable {
        return Completable.fromAction { setPositionNow(position) }.subscribeOn(Schedulers.io())
    }

}

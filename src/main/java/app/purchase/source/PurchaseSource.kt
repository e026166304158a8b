/*
 * Declares a stream of purchases and a call to consume one, both typed as RoomPlayerPosition.
 */
package app.purchase.source

import io.reactivex.rxjava3.core.Flowable
import room.player.position.RoomPlayerPosition

interface PurchaseSource {
    fun getPurchases(): Flowable<RoomPlayerPosition>
    fun consumePurchase(mediaPlaylist: RoomPlayerPosition)
}

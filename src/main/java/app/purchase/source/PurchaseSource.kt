package app.purchase.source

import g.a.u.b.j_2
import room.player.position.RoomPlayerPosition

/**
 * Gives access to the purchases this source holds and a way to consume one.
 */
interface PurchaseSource {
    fun getPurchases(): j_2<RoomPlayerPosition>
    fun consumePurchase(mediaPlaylist: RoomPlayerPosition)
}

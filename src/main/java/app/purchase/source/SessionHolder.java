package app.purchase.source;

import room.player.position.RoomPlayerPosition;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class SessionHolder implements PurchaseSource {
    /**
     * Built with i1() and no default session, unlike the seeded holders.
     */
    public a<RoomPlayerPosition> source = a.i1();

    public b_2<RoomPlayerPosition> relay = this.source.g1();

    @Override // app.purchase.source.PurchaseSource
    public j_2<RoomPlayerPosition> getPurchases() {
        return this.relay.k0().C0();
    }

    @Override // app.purchase.source.PurchaseSource
    public void consumePurchase(RoomPlayerPosition session) {
        // Only forwards the session to relay. Nothing else is kept or cleared here.
        this.relay.c(session);
    }
}

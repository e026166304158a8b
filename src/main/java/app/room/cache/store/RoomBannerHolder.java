package app.room.cache.store;

import app.room.model.LatestQuaraTiaEvents;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class RoomBannerHolder implements RoomStateStore {
    /**
     * Seeded with an empty LatestQuaraTiaEvents. setState writes through relay, and get() reads
     * from source.
     */
    public a<LatestQuaraTiaEvents> source = a.j1(new LatestQuaraTiaEvents());

    public b_2<LatestQuaraTiaEvents> relay = this.source.g1();

    @Override // app.room.cache.store.RoomStateStore
    public j_2<LatestQuaraTiaEvents> observeSubject() {
        return this.relay.k0().C0();
    }

    @Override // app.room.cache.store.RoomStateStore
    public void setState(LatestQuaraTiaEvents latestQuaraTiaEvents) {
        this.relay.c(latestQuaraTiaEvents);
    }

    @Override // app.room.cache.store.RoomStateStore
    public LatestQuaraTiaEvents get() {
        LatestQuaraTiaEvents events = this.source.k1();
        // A null read falls back to a fresh instance, so callers never receive null from get().
        if (events == null) {
            return new LatestQuaraTiaEvents();
        }
        return events;
    }
}

package app.room.cache.store;

import fm.awa.data.room.dto.RoomRecentEvents;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class RoomNoticeHolder implements RoomRecentEventsStore {
    /**
     * Seeded with an empty RoomRecentEvents. Values can only be observed or replaced, because
     * there is no get().
     */
    public a<RoomRecentEvents> source = a.j1(new RoomRecentEvents());

    public b_2<RoomRecentEvents> relay = this.source.g1();

    @Override // app.room.cache.store.RoomRecentEventsStore
    public j_2<RoomRecentEvents> observeSubject() {
        return this.relay.k0().C0();
    }

    @Override // app.room.cache.store.RoomRecentEventsStore
    public void setRecentEvents(RoomRecentEvents recentEvents) {
        this.relay.c(recentEvents);
    }
}

package app.room.cache.store;

import app.room.model.RoomRequestQueue;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class RoomStatusHolder implements RoomTracksStore {
    /**
     * Seeded with an empty RoomRequestQueue. setTracks writes through relay, and get() reads from
     * source.
     */
    public a<RoomRequestQueue> source = a.j1(new RoomRequestQueue());

    public b_2<RoomRequestQueue> relay = this.source.g1();

    @Override // app.room.cache.store.RoomTracksStore
    public j_2<RoomRequestQueue> observeSubject() {
        return this.relay.k0().C0();
    }

    @Override // app.room.cache.store.RoomTracksStore
    public void setTracks(RoomRequestQueue roomRequestQueue) {
        this.relay.c(roomRequestQueue);
    }

    @Override // app.room.cache.store.RoomTracksStore
    public RoomRequestQueue get() {
        RoomRequestQueue roomTracks = this.source.k1();
        // A null read falls back to a new RoomRequestQueue, so get() never returns null.
        if (roomTracks == null) {
            return new RoomRequestQueue();
        }
        return roomTracks;
    }
}

package app.room.cache.store;

import app.room.model.QuaraTia;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class RoomEventHolder implements RoomMetaSubjectStore {
    /**
     * Seeded with an empty QuaraTia. setSubject writes through relay, and get() reads back from
     * source.
     */
    public a<QuaraTia> source = a.j1(new QuaraTia());

    public b_2<QuaraTia> relay = this.source.g1();

    @Override // app.room.cache.store.RoomMetaSubjectStore
    public j_2<QuaraTia> observeSubject() {
        return this.relay.k0().C0();
    }

    @Override // app.room.cache.store.RoomMetaSubjectStore
    public void setSubject(QuaraTia quaraTia) {
        this.relay.c(quaraTia);
    }

    @Override // app.room.cache.store.RoomMetaSubjectStore
    public QuaraTia get() {
        QuaraTia entities = this.source.k1();
        // A null read falls back to a new QuaraTia, so get() never returns null.
        if (entities == null) {
            return new QuaraTia();
        }
        return entities;
    }
}

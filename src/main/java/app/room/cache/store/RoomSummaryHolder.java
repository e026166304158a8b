package app.room.cache.store;

import fm.awa.data.room.dto.RoomsBanners;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class RoomSummaryHolder implements RoomsBannersStore {
    /**
     * Built with i1() and no default value, unlike the seeded holders. This store has no get().
     */
    public a<RoomsBanners> source = a.i1();

    public b_2<RoomsBanners> relay = this.source.g1();

    @Override // app.room.cache.store.RoomsBannersStore
    public j_2<RoomsBanners> observeSubject() {
        return this.relay.k0().C0();
    }

    @Override // app.room.cache.store.RoomsBannersStore
    public void setBanners(RoomsBanners banners) {
        this.relay.c(banners);
    }
}

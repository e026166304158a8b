package app.room.cache.store;

import fm.awa.data.room.dto.RoomFinishedBanners;
import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class RoomFinishedBannerHolder implements RoomFinishedBannersStore {
    /**
     * Built with i1() and no default banners. Only observeSubject and setBanners are offered, with
     * no synchronous read.
     */
    public a<RoomFinishedBanners> source = a.i1();

    public b_2<RoomFinishedBanners> relay = this.source.g1();

    @Override // app.room.cache.store.RoomFinishedBannersStore
    public j_2<RoomFinishedBanners> observeSubject() {
        return this.relay.k0().C0();
    }

    @Override // app.room.cache.store.RoomFinishedBannersStore
    public void setBanners(RoomFinishedBanners banners) {
        this.relay.c(banners);
    }
}

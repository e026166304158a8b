/*
 * Publishes RoomFinishedBanners updates: setBanners feeds the serialized relay, which forwards
 * into source, and getSubject exposes a read-only stream. Source is unseeded, so it emits nothing
 * until the first setBanners; afterwards a new subscriber first receives the most recent banners.
 */
package app.room.cache.store;

import fm.awa.data.room.dto.RoomFinishedBanners;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class RoomFinishedBannerHolder implements RoomFinishedBannersStore {
    public BehaviorProcessor<RoomFinishedBanners> source = BehaviorProcessor.create();

    public FlowableProcessor<RoomFinishedBanners> relay = this.source.toSerialized();

    @Override // app.room.cache.store.RoomFinishedBannersStore
    public Flowable<RoomFinishedBanners> getSubject() {
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.room.cache.store.RoomFinishedBannersStore
    public void setBanners(RoomFinishedBanners banners) {
        this.relay.onNext(banners);
    }
}

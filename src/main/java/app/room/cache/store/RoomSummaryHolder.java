/*
 * Publishes RoomsBanners: setBanners goes through the serialized relay into the unseeded source.
 * getSubject subscribers see nothing until the first setBanners, then the latest banners and later
 * ones, with any backlog dropped for slow consumers.
 */
package app.room.cache.store;

import fm.awa.data.room.dto.RoomsBanners;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class RoomSummaryHolder implements RoomsBannersStore {
    public BehaviorProcessor<RoomsBanners> source = BehaviorProcessor.create();

    public FlowableProcessor<RoomsBanners> relay = this.source.toSerialized();

    @Override // app.room.cache.store.RoomsBannersStore
    public Flowable<RoomsBanners> getSubject() {
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.room.cache.store.RoomsBannersStore
    public void setBanners(RoomsBanners banners) {
        this.relay.onNext(banners);
    }
}

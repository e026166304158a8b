/*
 * Caches LatestQuaraTiaEvents in memory and publishes each update to subscribers of getSubject,
 * which receive the current value first and later updates after it.
 */
package app.room.cache.store;

import app.room.model.LatestQuaraTiaEvents;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class RoomBannerHolder implements RoomStateStore {
    /**
     * Seeded with an empty LatestQuaraTiaEvents. setState writes through relay, and get() reads
     * from source.
     */
    public BehaviorProcessor<LatestQuaraTiaEvents> source = BehaviorProcessor.createDefault(new LatestQuaraTiaEvents());

    /**
     * toSerialized lets setState be called from several threads at once while delivering the
     * onNext calls to source one at a time.
     */
    public FlowableProcessor<LatestQuaraTiaEvents> relay = this.source.toSerialized();

    @Override // app.room.cache.store.RoomStateStore
    public Flowable<LatestQuaraTiaEvents> getSubject() {
        // A subscriber that falls behind gets only the most recent value, not every intermediate
        // one.
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.room.cache.store.RoomStateStore
    public void setState(LatestQuaraTiaEvents latestQuaraTiaEvents) {
        this.relay.onNext(latestQuaraTiaEvents);
    }

    @Override // app.room.cache.store.RoomStateStore
    public LatestQuaraTiaEvents get() {
        // getValue yields null when source holds no value, as after it terminates; the fallback
        // instance is returned but not stored, so get() does not return null.
        LatestQuaraTiaEvents events = this.source.getValue();
        if (events == null) {
            return new LatestQuaraTiaEvents();
        }
        return events;
    }
}

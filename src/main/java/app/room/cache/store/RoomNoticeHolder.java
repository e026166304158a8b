/*
 * Publishes RoomRecentEvents updates: setRecentEvents pushes through the serialized relay into
 * source, and getSubject exposes a read-only stream of it. Source starts with an empty
 * RoomRecentEvents, so each subscriber immediately gets either that or the latest saved value, and
 * then later updates.
 */
package app.room.cache.store;

import fm.awa.data.room.dto.RoomRecentEvents;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class RoomNoticeHolder implements RoomRecentEventsStore {
    public BehaviorProcessor<RoomRecentEvents> source = BehaviorProcessor.createDefault(new RoomRecentEvents());

    public FlowableProcessor<RoomRecentEvents> relay = this.source.toSerialized();

    @Override // app.room.cache.store.RoomRecentEventsStore
    public Flowable<RoomRecentEvents> getSubject() {
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.room.cache.store.RoomRecentEventsStore
    public void setRecentEvents(RoomRecentEvents recentEvents) {
        this.relay.onNext(recentEvents);
    }
}

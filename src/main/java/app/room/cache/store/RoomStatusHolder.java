/*
 * Keeps the current RoomRequestQueue in memory. setTracks writes through the serialized relay into
 * source. getSubject streams the queue, starting from an empty one or the latest saved one, and
 * get() returns the current queue synchronously.
 */
package app.room.cache.store;

import app.room.model.RoomRequestQueue;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class RoomStatusHolder implements RoomTracksStore {
    public BehaviorProcessor<RoomRequestQueue> source = BehaviorProcessor.createDefault(new RoomRequestQueue());

    public FlowableProcessor<RoomRequestQueue> relay = this.source.toSerialized();

    @Override // app.room.cache.store.RoomTracksStore
    public Flowable<RoomRequestQueue> getSubject() {
        return this.relay.hide().onBackpressureLatest();
    }

    @Override // app.room.cache.store.RoomTracksStore
    public void setTracks(RoomRequestQueue roomRequestQueue) {
        this.relay.onNext(roomRequestQueue);
    }

    @Override // app.room.cache.store.RoomTracksStore
    public RoomRequestQueue get() {
        // getValue returns null when source holds no value, such as after termination; that case
        // is replaced with a new empty queue, which is returned but not stored.
        RoomRequestQueue roomTracks = this.source.getValue();
        if (roomTracks == null) {
            return new RoomRequestQueue();
        }
        return roomTracks;
    }
}

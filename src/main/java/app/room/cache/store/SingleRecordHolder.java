/*
 * Keeps one RoomTrackSyncState in memory, starting from an empty instance. setSettings writes
 * through the serialized relay so that concurrent callers are delivered in turn, and get() reads
 * the latest value back from source.
 */
package app.room.cache.store;

import app.room.model.RoomTrackSyncState;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class SingleRecordHolder implements RoomSettingsStore {
    public BehaviorProcessor<RoomTrackSyncState> source = BehaviorProcessor.createDefault(new RoomTrackSyncState());

    public FlowableProcessor<RoomTrackSyncState> relay = this.source.toSerialized();

    @Override // app.room.cache.store.RoomSettingsStore
    public void setSettings(RoomTrackSyncState settings) {
        this.relay.onNext(settings);
    }

    @Override // app.room.cache.store.RoomSettingsStore
    public RoomTrackSyncState get() {
        // A null from getValue, meaning source holds no value, is replaced by a new
        // RoomTrackSyncState that is returned without being stored, so get() does not return null.
        RoomTrackSyncState settings = this.source.getValue();
        if (settings == null) {
            return new RoomTrackSyncState();
        }
        return settings;
    }
}

package app.room.cache.store;

import app.room.model.RoomTrackSyncState;
import g.a.u.k.a;
import g.a.u.k.b_2;

public class SingleRecordHolder implements RoomSettingsStore {
    /**
     * Seeded with a fresh RoomTrackSyncState. setSettings writes through relay, and get() reads
     * from source.
     */
    public a<RoomTrackSyncState> source = a.j1(new RoomTrackSyncState());

    public b_2<RoomTrackSyncState> relay = this.source.g1();

    @Override // app.room.cache.store.RoomSettingsStore
    public void setSettings(RoomTrackSyncState settings) {
        this.relay.c(settings);
    }

    @Override // app.room.cache.store.RoomSettingsStore
    public RoomTrackSyncState get() {
        RoomTrackSyncState settings = this.source.k1();
        // A null read falls back to a new default, so get() never returns null.
        if (settings == null) {
            return new RoomTrackSyncState();
        }
        return settings;
    }
}

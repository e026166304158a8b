package app.room;

import app.room.cache.store.RoomTracksStore;
import di.core.c_2;
import di.core.g_2;

/**
 * Static provider that calls the factory on every call, then passes the result through g_2.d.
 */
public final class RoomStatusProvider implements c_2<RoomTracksStore> {
    public static RoomTracksStore provide() {
        return g_2.d(
                RoomRepositoryFactory.Companion.provideRoomTracksStore()
        );
    }
}

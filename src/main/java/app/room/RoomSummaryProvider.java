package app.room;

import app.room.cache.store.RoomsBannersStore;
import di.core.c_2;
import di.core.g_2;

/**
 * Static provider that calls the factory on every call, then passes the result through g_2.d.
 */
public final class RoomSummaryProvider implements c_2<RoomsBannersStore> {
    public static RoomsBannersStore provide() {
        return g_2.d(
                RoomRepositoryFactory.Companion.provideRoomsBannersStore()
        );
    }
}

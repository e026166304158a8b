package app.room;

import app.room.cache.store.RoomsBannersStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class RoomSummaryProvider {
    public static RoomsBannersStore provide() {
        return Preconditions.checkNotNullFromProvides(
                RoomRepositoryFactory.Companion.provideRoomsBannersStore()
        );
    }
}

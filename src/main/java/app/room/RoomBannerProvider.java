package app.room;

import app.room.cache.store.RoomStateStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class RoomBannerProvider {
    public static RoomStateStore provide() {
        return Preconditions.checkNotNullFromProvides(
                RoomRepositoryFactory.Companion.provideRoomStateStore()
        );
    }
}

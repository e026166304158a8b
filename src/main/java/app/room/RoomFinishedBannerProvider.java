package app.room;

import app.room.cache.store.RoomFinishedBannersStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class RoomFinishedBannerProvider {
    public static RoomFinishedBannersStore provide() {
        return Preconditions.checkNotNullFromProvides(
                RoomRepositoryFactory.Companion.provideRoomFinishedBannersStore()
        );
    }
}

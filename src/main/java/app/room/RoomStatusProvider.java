package app.room;

import app.room.cache.store.RoomTracksStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class RoomStatusProvider {
    public static RoomTracksStore provide() {
        return Preconditions.checkNotNullFromProvides(
                RoomRepositoryFactory.Companion.provideRoomTracksStore()
        );
    }
}

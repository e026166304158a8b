package app.room;

import app.room.cache.store.RoomMetaSubjectStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class RoomEventProvider {
    public static RoomMetaSubjectStore provide() {
        return Preconditions.checkNotNullFromProvides(
                RoomRepositoryFactory.Companion.provideRoomMetaSubjectStore()
        );
    }
}

package app.editroom;

import app.editroom.state.EditRoomSelectedContentsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditRoomStateProvider {
    /**
     * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static EditRoomSelectedContentsStore provide() {
        return Preconditions.checkNotNullFromProvides(
                EditRoomModule.Companion.createSelectedContentsRepository()
        );
    }
}

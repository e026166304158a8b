package app.editroom;

import app.editroom.state.EditRoomSelectedContentsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditRoomStateProvider {
    /**
     * Static provider that calls the factory on every call, then passes the result through g_2.d.
     */
    public static EditRoomSelectedContentsStore provide() {
        return Preconditions.checkNotNullFromProvides(
                EditRoomModule.Companion.createSelectedContentsRepository()
        );
    }
}

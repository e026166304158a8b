package app.editroom;

import app.editroom.state.EditRoomSelectedContentsHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditRoomSelectionProvider {
    /**
     * Static provider that calls the factory on every call, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static EditRoomSelectedContentsHolder provide() {
        return Preconditions.checkNotNullFromProvides(
                EditRoomModule.Companion.createLastCreatedRoomIdRepository()
        );
    }
}

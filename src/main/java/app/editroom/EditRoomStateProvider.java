package app.editroom;

import app.editroom.state.EditRoomSelectedContentsStore;
import di.core.c_2;
import di.core.g_2;

public final class EditRoomStateProvider implements c_2<EditRoomSelectedContentsStore> {
    /**
     * Static provider that calls the factory on every call, then passes the result through g_2.d.
     */
    public static EditRoomSelectedContentsStore provide() {
        return g_2.d(
                EditRoomModule.factory.provideEditRoomSelectedContentsStore()
        );
    }
}

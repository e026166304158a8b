package app.editroom;

import app.editroom.state.EditRoomSelectedContentsHolder;
import di.core.c_2;
import di.core.g_2;

public final class EditRoomSelectionProvider implements c_2<EditRoomSelectedContentsHolder> {
    /**
     * Static provider that calls the factory on every call, then passes the result through g_2.d.
     */
    public static EditRoomSelectedContentsHolder provide() {
        return g_2.d(
                EditRoomModule.factory.provideEditRoomSelectedContentsHolder()
        );
    }
}

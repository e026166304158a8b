/*
 * Companion factories build the two edit-room state holders: an EditRoomSelectedHolder as the
 * selected-contents store and an EditRoomSelectionHolder as the last-created-room-id holder. Each
 * call constructs a new instance.
 */
package app.editroom

import app.editroom.state.EditRoomSelectedContentsHolder
import app.editroom.state.EditRoomSelectedContentsStore
import app.editroom.state.EditRoomSelectedHolder
import app.editroom.state.EditRoomSelectionHolder

interface EditRoomModule {
    companion object {
        fun createSelectedContentsRepository(): EditRoomSelectedContentsStore {
            return EditRoomSelectedHolder()
        }

        fun createLastCreatedRoomIdRepository(): EditRoomSelectedContentsHolder {
            return EditRoomSelectionHolder()
        }
    }
}

package app.editroom.state

import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import g.a.u.b.j_2

/**
 * Holds the contents picked while editing a room. They can be read once or observed.
 */
interface EditRoomSelectedContentsStore {
    fun observeSelectedContents(): j_2<EditRoomSelectedContents>
    fun saveSelectedContents(editRoomSelectedContents: EditRoomSelectedContents)
    fun get(): EditRoomSelectedContents
}

/*
 * Contract for edit-room selected contents: observe them as a Flowable, save them, or read them
 * once.
 */
package app.editroom.state

import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import io.reactivex.rxjava3.core.Flowable

interface EditRoomSelectedContentsStore {
    fun observeSelectedContents(): Flowable<EditRoomSelectedContents>
    fun saveSelectedContents(editRoomSelectedContents: EditRoomSelectedContents)
    fun get(): EditRoomSelectedContents
}

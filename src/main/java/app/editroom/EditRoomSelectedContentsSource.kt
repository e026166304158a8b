package app.editroom

import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import g.a.u.b.j_2
import io.reactivex.rxjava3.core.Maybe

interface EditRoomSelectedContentsSource {
    fun observeSelectedContents(): j_2<EditRoomSelectedContents>
    /**
     * Emits the current selection once, or completes empty when none is held.
     */
    fun get(): Maybe<EditRoomSelectedContents>
}

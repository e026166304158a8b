/*
 * Declares read access to the edit room's selected contents: a stream of changes and a one-shot
 * read that may be empty.
 */
package app.editroom

import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

interface EditRoomSelectedContentsSource {
    fun observeSelectedContents(): Flowable<EditRoomSelectedContents>
    fun get(): Maybe<EditRoomSelectedContents>
}

/*
 * Contract for a stream of EditRoomSelectedContents values, invoked like a function.
 */
package editroom.queries

import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import io.reactivex.rxjava3.core.Flowable

interface SelectedContentsQuery {
	operator fun invoke(): Flowable<EditRoomSelectedContents>
}

/*
 * Implements SelectedContentsQuery by returning observeSelectedContents from
 * EditRoomSelectedContentsSource directly. It adds no threading, filtering or error handling, so
 * those all depend on that source.
 */
package editroom.queries

import app.editroom.EditRoomSelectedContentsSource
import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import io.reactivex.rxjava3.core.Flowable

internal class SelectedContentsQueryImpl(
  private val editRoomSelectedContentsQuery: EditRoomSelectedContentsSource,
) : SelectedContentsQuery {
  override fun invoke(): Flowable<EditRoomSelectedContents> {
	  return editRoomSelectedContentsQuery.observeSelectedContents()
	}
}

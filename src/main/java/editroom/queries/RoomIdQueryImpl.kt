/*
 * Implements RoomIdQuery by returning the Maybe from getLastCreatedRoomId on
 * LastCreatedRoomIdProvider unchanged.
 */
package editroom.queries

import app.editroom.LastCreatedRoomIdProvider
import io.reactivex.rxjava3.core.Maybe

internal class RoomIdQueryImpl(
		private val editRoomQuery: LastCreatedRoomIdProvider
) : RoomIdQuery {
		override fun invoke(): Maybe<String> {
				return editRoomQuery.getLastCreatedRoomId()
		}
}

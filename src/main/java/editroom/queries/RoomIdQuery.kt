/*
 * Contract for an optional room id: the Maybe emits one String or completes empty.
 */
package editroom.queries

import io.reactivex.rxjava3.core.Maybe

interface RoomIdQuery {
	operator fun invoke(): Maybe<String>
}

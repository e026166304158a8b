/*
 * Contract whose invocation yields at most one connected id as a Maybe.
 */
package app.room.flow

import io.reactivex.rxjava3.core.Maybe

interface RoomRealtimeIdSource {
  operator fun invoke() : Maybe<String>
}

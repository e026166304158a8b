/*
 * Contract for a parameterless reset action, invoked like a function, returning a Completable.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface ResetRoomAction {
	operator fun invoke(): Completable
}

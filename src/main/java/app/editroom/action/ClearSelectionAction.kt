/*
 * Contract for a parameterless action, invoked like a function, returning a Completable.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface ClearSelectionAction {
	operator fun invoke(): Completable
}

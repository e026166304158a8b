/*
 * Contract for an action, invoked like a function, returning a Flowable of Unit signals.
 */
package editroom.network

import io.reactivex.rxjava3.core.Flowable

interface ConnectionPoolResetAction {
	operator fun invoke(): Flowable<Unit>
}

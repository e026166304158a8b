/*
 * Contract for a stream of Boolean online flags, invoked like a function.
 */
package editroom.downloads

import io.reactivex.rxjava3.core.Flowable

interface NetworkAvailabilityQuery {
	operator fun invoke(): Flowable<Boolean>
}

/*
 * Contract for a Boolean check, invoked like a function, that emits one value.
 */
package editroom.downloads

import io.reactivex.rxjava3.core.Single

interface DownloadAvailabilityQuery {
	operator fun invoke(): Single<Boolean>
}

/*
 * Contract for a no-argument storage availability check returning a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface StorageAvailabilityCheck {
    operator fun invoke() : Completable
}

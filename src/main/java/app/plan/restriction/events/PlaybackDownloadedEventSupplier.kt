/*
 * Operator contract yielding a Completable for the downloaded-content playback event.
 */
package app.plan.restriction.events

import io.reactivex.rxjava3.core.Completable

interface PlaybackDownloadedEventSupplier {

    operator fun invoke(): Completable
}

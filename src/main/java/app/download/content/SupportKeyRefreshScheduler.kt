/*
 * Contract for scheduling the support key refresh, invoked like a function and returning a
 * Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface SupportKeyRefreshScheduler {

    operator fun invoke(): Completable
}

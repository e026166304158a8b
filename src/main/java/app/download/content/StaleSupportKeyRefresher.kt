/*
 * Contract for refreshing the support key when it is stale, invoked like a function and returning
 * a Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface StaleSupportKeyRefresher {

    operator fun invoke(): Completable
}

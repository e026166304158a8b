/*
 * Contract for a support key refresh operation, invoked like a function and returning a
 * Completable.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface PlaylistSupportKeyRefresher {

    operator fun invoke(): Completable
}

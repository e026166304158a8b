/*
 * Declares a single invokable operation with no arguments that returns a Completable.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface SyncMediaPlaylistsSource {

    operator fun invoke(): Completable
}

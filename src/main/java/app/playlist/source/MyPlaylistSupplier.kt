/*
 * Declares an argument-less invoke operator that returns a Completable, so implementations can be
 * called like functions.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface MyPlaylistSupplier {
    operator fun invoke(): Completable
}

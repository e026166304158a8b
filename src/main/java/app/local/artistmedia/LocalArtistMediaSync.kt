/*
 * Declares rebuilding and clearing of the cached per-artist summaries, as Completables.
 */
package app.local.artistmedia

import io.reactivex.rxjava3.core.Completable

interface LocalArtistMediaSync {
    fun refreshArtistMediaInfo(): Completable

    fun clear(): Completable
}

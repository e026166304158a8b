/*
 * Declares refreshing and clearing of cached artist media, as Completables.
 */
package app.local.artistmedia

import io.reactivex.rxjava3.core.Completable

interface LocalArtistMediaRefresher {
    fun refresh(): Completable

    fun clear(): Completable
}

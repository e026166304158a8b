/*
 * Declares removal and saving of one artist's cached album set, as Completables.
 */
package app.local.artistmedia

import io.reactivex.rxjava3.core.Completable

interface LocalArtistAlbumSync {
    fun deleteByArtistMediaId(artistMediaId: String): Completable
    fun saveByArtistMediaId(artistMediaId: String): Completable
}

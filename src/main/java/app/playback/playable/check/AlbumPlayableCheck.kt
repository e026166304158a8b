/*
 * Contract for checking that an album can be played, reported as a Completable.
 */
package app.playback.playable.check

import io.reactivex.rxjava3.core.Completable

interface AlbumPlayableCheck {
    fun checkAlbumPlayable(albumId: String): Completable
}

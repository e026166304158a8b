/*
 * Declares an asynchronous change of a playlist's public flag.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface PlaylistVisibilitySetter {
    fun setPlaylistPublic(playlistId: String, isPublic: Boolean): Completable
}

/*
 * Declares a Completable operation on a playlist id, with an optional secondary id that defaults
 * to null.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface MyPlaylistSource {
    fun observeMyPlaylist(
        playlistId: String,
        secondaryId: String? = null
    ): Completable
}

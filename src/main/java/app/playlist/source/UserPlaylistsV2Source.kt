/*
 * Declares the V2 Completable operation for playlists keyed by a user id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface UserPlaylistsV2Source {
    fun observeUserPlaylistsV2(userId: String): Completable
}

/*
 * Declares a Completable operation for playlists keyed by a user id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface UserPlaylistsSource {
    fun observeUserPlaylists(userId: String): Completable
}

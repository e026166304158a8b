/*
 * Declares a Completable operation for related playlists keyed by playlist id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface RelatedPlaylistsSource {
    fun observeRelatedPlaylists(playlistId: String): Completable
}

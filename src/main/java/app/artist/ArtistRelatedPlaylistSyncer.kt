/*
 * Contract for refreshing an artist's related playlists; it signals only completion or error,
 * never the data.
 */
package app.artist

import io.reactivex.rxjava3.core.Completable

interface ArtistRelatedPlaylistSyncer {
    fun fetchRelatedPlaylists(artistId: String, limit: Int): Completable
}

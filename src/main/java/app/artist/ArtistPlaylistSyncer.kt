package app.artist

import io.reactivex.rxjava3.core.Completable

/**
 * Manage synchronisation of an artist playlists data with the server.
 */
interface ArtistPlaylistSyncer {
    /**
     * Synchronise the first page of playlists for the given artist.
     */
    fun syncPlaylists(artistId: String, numberOfResult: Int): Completable

    /**
     * Synchronise the next page of playlists for the given artist, starting from the stored offset.
     */
    fun syncNextPlaylists(artistId: String, numberOfResult: Int): Completable
}

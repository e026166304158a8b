/*
 * Contract for an artist's playlists, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistPlaylistsSource {
    fun getArtistPlaylists(artistId: String): Completable
}

/*
 * Contract for an artist's related playlists, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistRelatedPlaylistSource {
    fun getArtistRelatedPlaylist(artistId: String): Completable
}

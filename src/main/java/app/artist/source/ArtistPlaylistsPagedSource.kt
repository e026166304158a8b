/*
 * Contract for further playlist pages of an artist, reporting only completion or error.
 */
package app.artist.source

import io.reactivex.rxjava3.core.Completable

interface ArtistPlaylistsPagedSource {
    fun getArtistPlaylistsPaged(artistId: String): Completable
}

/*
 * Contract for searching one artist's albums by a text query and returning a single filtered
 * result page asynchronously.
 */
package app.artist

import fm.awa.data.artist.dto.FilteredArtistAlbums
import io.reactivex.rxjava3.core.Single

interface ArtistAlbumSearch {
    fun searchAlbums(
        artistId: String,
        query: String,
        size: Int,
        offsetIntoRemote: Int
    ): Single<FilteredArtistAlbums>
}

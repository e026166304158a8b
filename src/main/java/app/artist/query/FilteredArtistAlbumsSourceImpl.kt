/*
 * Runs a one-shot album search for an artist through the album search component, always asking for
 * a fixed page size of 20.
 */
package app.artist.query

import app.artist.ArtistAlbumSearch
import fm.awa.data.artist.dto.FilteredArtistAlbums
import io.reactivex.rxjava3.core.Single

class FilteredArtistAlbumsSourceImpl(
    private val filteredArtistAlbumsQuery: ArtistAlbumSearch,
) : FilteredArtistAlbumsSource {

    companion object {
        const val pageSize = 20
    }

    override fun getFilteredArtistAlbums(
        artistId: String,
        query: String,
        limit: Int
    ): Single<FilteredArtistAlbums> {
        // Example: limit 40 is sent as offsetIntoRemote = 40 with size = 20.
        return filteredArtistAlbumsQuery.searchAlbums(
            artistId = artistId,
            query = query,
            size = pageSize,
            offsetIntoRemote = limit
        )
    }
}

/*
 * Contract for a one-shot search of an artist's albums matching query text, given a limit.
 */
package app.artist.query

import fm.awa.data.artist.dto.FilteredArtistAlbums
import io.reactivex.rxjava3.core.Single

interface FilteredArtistAlbumsSource {
    fun getFilteredArtistAlbums(
        artistId: String,
        query: String,
        limit: Int,
    ): Single<FilteredArtistAlbums>
}

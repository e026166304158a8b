/*
 * Contract for fetching and storing an artist's albums one page at a time.
 */
package app.artist

import io.reactivex.rxjava3.core.Completable

interface ArtistAlbumsSaver {
    fun saveFirstPage(artistId: String, size: Int): Completable
    fun saveNextPage(artistId: String, size: Int): Completable
}

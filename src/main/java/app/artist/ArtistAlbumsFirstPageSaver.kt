/*
 * Contract for storing the first page of an artist's albums at a given size.
 */
package app.artist

import io.reactivex.rxjava3.core.Completable

interface ArtistAlbumsFirstPageSaver {
    fun saveFirstPage(
        artistId: String,
        size: Int
    ): Completable
}

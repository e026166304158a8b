/*
 * Contract for downloading an artist's content by artist ID.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface ArtistDownloadAction {
    fun downloadArtist(artistId: String): Completable
}

/*
 * Contract for a Completable that acts on one album by id.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface NotDownloadedAlbumSource {

    fun forAlbum(albumId: String): Completable

}
